// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final String type;
    private ItemMeta itemMeta = new ItemMeta();

    public ItemStack(Material type, int amount, short data) { this(type.getId(), amount, data); }

    public ItemStack(int id, int amount, short data) { type = id + ":" + data; }

    /**
     * Gives the stored meta, not a copy as Bukkit does.
     */
    public ItemMeta getItemMeta() { return itemMeta; }

    public void setItemMeta(ItemMeta itemMeta) { this.itemMeta = itemMeta; }

    @Override
    public String toString() { return type + " " + itemMeta.getDisplayName() + " " + itemMeta.getLore(); }
}
