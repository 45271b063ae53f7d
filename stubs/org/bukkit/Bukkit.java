// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final PluginManager pluginManager = new PluginManager();

    public static BukkitScheduler getScheduler() { return scheduler; }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static Object getConsoleSender() { return "CONSOLE"; }

    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

    /**
     * Only prints the line, unlike Bukkit, which runs the command.
     */
    public static void dispatchCommand(Object sender, String command) {
        System.out.println(sender + " runs /" + command);
    }
}
