/*
 * Opens the rules menu 20 ticks after each join for players whose UUID PlayerHandler has not
 * stored. It uses the same title, filler and slots as the reopen in InventoryListener, so clicks
 * and closes are handled there.
 */
package de.mimevel.simplerules.listener;

import de.mimevel.simplerules.Main;
import de.mimevel.simplerules.utils.Data;
import de.mimevel.simplerules.utils.ItemManager;
import de.mimevel.simplerules.utils.PlayerHandler;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoinListener implements Listener{

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        final Player p = e.getPlayer();
        // The stored-list check runs inside the task, so it reads the list as it is 20 ticks after
        // the join, not at the moment of joining.
        Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
            @Override
            public void run() {
                if(!PlayerHandler.containsPlayer(p.getUniqueId().toString())){
                    // The title has to equal Data.invName, ignoring case, for InventoryListener to
                    // cancel clicks and reopen the menu on close.
                    Inventory inv = Bukkit.createInventory(null, 27, Data.invName);
                    for(int i = 0; i<inv.getSize(); i++){
                        inv.setItem(i, new ItemManager(Material.STAINED_GLASS_PANE, (short)15).setDisplayName("§r").build());
                    }
                    // Slots 11 and 15 sit at columns 2 and 6 of the middle row, placed over the
                    // filler panes.
                    inv.setItem(11, getAccept());
                    inv.setItem(15, getDeny());
                    p.openInventory(inv);
                }
            }
        }, 20);
    }


    /**
     * Must produce the same display name as InventoryListener.getAccept, because the click handler
     * matches only Data.acceptItem.
     */
    public static ItemStack getAccept(){
        ItemStack itemStack = new ItemStack(Data.acceptID,1, (short)Data.acceptSubID);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(Data.acceptItem);
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Data.acceptLore);
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    /**
     * The deny name set here is what the click handler compares with Data.denyItem.
     */
    public static ItemStack getDeny(){
        ItemStack itemStack = new ItemStack(Data.denyID,1, (short)Data.denySubID);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(Data.denyItem);
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Data.denyLore);
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }


}
