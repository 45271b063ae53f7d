/*
 * Chained builder for a one-item stack; build returns the same stack it edited, not a copy.
 */
package de.mimevel.simplerules.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

    private final ItemStack itemStack;

    public ItemManager(Material material, short data) {
        itemStack = new ItemStack(material, 1, data);
    }

    public ItemManager setDisplayName(String displayName) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(displayName);
        // Bukkit's getItemMeta gives a copy, so the new name counts only once it is written back.
        itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemStack build() {
        return itemStack;
    }
}
