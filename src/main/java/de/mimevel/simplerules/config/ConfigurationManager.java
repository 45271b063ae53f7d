/*
 * Gives the plugin's configuration, asking the plugin on each call instead of holding its own
 * reference.
 */
package de.mimevel.simplerules.config;

import de.mimevel.simplerules.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationManager {

    private final Main plugin;

    public ConfigurationManager(Main plugin) {
        this.plugin = plugin;
    }

    public FileConfiguration getConfiguration() {
        return plugin.getConfig();
    }
}
