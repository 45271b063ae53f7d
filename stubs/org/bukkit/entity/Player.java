// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player {
    private final String name;
    private Inventory openInventory;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    /**
     * Null when nothing is open, unlike Bukkit, which then gives the player's own inventory view.
     */
    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        System.out.println(name + " sees " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            System.out.println("  " + slot + ": " + inventory.getItem(slot));
        }
    }

    public void closeInventory() {
        Inventory closed = openInventory;
        if (closed != null) {
            openInventory = null;
            System.out.println(name + " closed " + closed.getName());
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
        }
    }
}
