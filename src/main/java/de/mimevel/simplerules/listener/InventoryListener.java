/*
 * Runs the rules menu after it is open. Clicks on named items in the menu are cancelled and
 * matched by display name against the configured accept and deny names. Accepting stores the
 * player's UUID through PlayerHandler. Closing the menu without an accepted UUID rebuilds and
 * reopens it 10 ticks later, so only accepting ends the prompt for good.
 */
package de.mimevel.simplerules.listener;

import de.mimevel.simplerules.Main;
import de.mimevel.simplerules.utils.Data;
import de.mimevel.simplerules.utils.ItemManager;
import de.mimevel.simplerules.utils.PlayerHandler;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryListener  implements Listener{
	
	
	@EventHandler
		public void onClose(InventoryCloseEvent e){
		final Player p = (Player) e.getPlayer();

	        // Any inventory whose title equals Data.invName, ignoring case, counts as the rules
	        // menu.
	        if(e.getInventory().getName().equalsIgnoreCase(Data.invName)){
	        	if(!PlayerHandler.containsPlayer(p.getUniqueId().toString())){
	    			// The reopen runs as a task 10 ticks after the close. It builds a fresh
	    			// inventory each time, with panes whose reset-code name shows no text.
	    			Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
						public void run() {
							Inventory inv = Bukkit.createInventory(null, 27, Data.invName);
							for(int i = 0; i<inv.getSize(); i++){
								inv.setItem(i, new ItemManager(Material.STAINED_GLASS_PANE, (short)15).setDisplayName("§r").build());
							}
							// With 9 slots per row, 11 and 15 are row 1, columns 2 and 6 (9+2 and
							// 9+6), so both items replace filler panes in the middle row.
							inv.setItem(11, getAccept());
							inv.setItem(15, getDeny());
							p.openInventory(inv);
						}
					}, 10);
	        }
	        

	        }

		}
	@EventHandler
	public void onClick(InventoryClickEvent e){
		final Player p = (Player) e.getWhoClicked();
		if(e.getInventory() == null){
			return;
		}
		// Clicks on empty slots or unnamed items stop here, so they are never cancelled, even
		// inside the rules menu.
		if((e.getCurrentItem() == null) || (e.getCurrentItem().getItemMeta() == null) || (e.getCurrentItem().getItemMeta().getDisplayName() == null)){
					return;
				}
		if((e.getInventory().getName().equalsIgnoreCase(Data.invName))){
			e.setCancelled(true);
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(Data.acceptItem)){
				// The UUID is saved before closeInventory, so the close handler's check already
				// finds it and does not reopen the menu.
				if(!PlayerHandler.containsPlayer(p.getUniqueId().toString())){
					PlayerHandler.addPlayer(p.getUniqueId().toString());
				}
				p.closeInventory();
				p.sendMessage(Data.prefix + Data.msgAccept);
				
			}else { if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(Data.denyItem)) {
				// The deny behaviour is read from config on every click. "cmd" runs deny-method as
				// a console command with %PLAYER% replaced by the player's name, and "message"
				// sends it with & colour codes translated.
				if (Data.getAction().equalsIgnoreCase("cmd")) {
				    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Data.getMethod().replace("%PLAYER%", p.getName()));
				} else if (Data.getAction().equalsIgnoreCase("message")) {
				    p.closeInventory();
				    p.sendMessage(Data.prefix + ChatColor.translateAlternateColorCodes('&', Data.getMethod()));
                } else if (Data.getAction().equalsIgnoreCase("none")) {
                    // "none" leaves the menu open. Every other branch reaches the close below,
                    // which fires onClose and brings the menu back after 10 ticks.
                    return;
                }
                p.closeInventory();
			}}
			
			
		}}

	/**
	 * Builds the accept item from the configured numeric id and sub-id. Its display name is the
	 * exact text onClick compares against.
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
	 * Same construction as getAccept, using the deny id, sub-id, name and lore.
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
