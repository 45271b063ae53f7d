/*
 * Plugin entry point: onEnable records the running instance, writes the bundled config if none
 * exists, loads the texts through Data.read, wraps the configuration, then registers the join and
 * inventory listeners.
 */
package de.mimevel.simplerules;

import de.mimevel.simplerules.config.ConfigWrapper;
import de.mimevel.simplerules.config.ConfigurationManager;
import de.mimevel.simplerules.listener.InventoryListener;
import de.mimevel.simplerules.listener.PlayerJoinListener;
import de.mimevel.simplerules.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;
    private ConfigWrapper configWrapper;

    /**
     * Returns null until onEnable has run.
     */
    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        // Leaves an existing config file untouched.
        saveDefaultConfig();
        Data.read();
        configWrapper = new ConfigWrapper(new ConfigurationManager(this));
        Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
    }
}
