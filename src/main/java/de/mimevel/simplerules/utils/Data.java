/*
 * Keeps plugin config values in static fields filled by read(), with & colour codes in the text
 * values turned into section-sign codes. The fields stay null or 0 until read() runs. The two deny
 * getters instead read the config on every call.
 */
package de.mimevel.simplerules.utils;

import de.mimevel.simplerules.Main;

import org.bukkit.ChatColor;

public class Data {


    public static String prefix;
    public static String msgAccept;
    public static String invName;
    public static String acceptItem;
    public static String denyItem;
    public static String acceptLore;
    public static String denyLore;
    public static int acceptID;
    public static int acceptSubID;
    public static int denyID;
    public static int denySubID;

    public static void read(){
    	// A missing string key gives null, which makes translateAlternateColorCodes throw. The
    	// catch prints the trace, and every field after the failing line keeps its previous value.
    	try{
    	prefix = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("prefix"));
    	msgAccept = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("messages.accept"));
    	invName = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gui.inv-name"));
    	acceptItem = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gui.accept-item"));
    	denyItem = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("gui.deny-item"));
    	acceptLore = ChatColor.translateAlternateColorCodes('&',Main.getInstance().getConfig().getString("gui.lores.accept"));
    	denyLore = ChatColor.translateAlternateColorCodes('&',Main.getInstance().getConfig().getString("gui.lores.deny"));
    	// The numeric ids and sub-ids fall back to 0 when their keys are absent.
    	acceptID =Main.getInstance().getConfig().getInt("gui.items.accept-id");
    	acceptSubID=Main.getInstance().getConfig().getInt("gui.items.accept-subid");
    	denyID=Main.getInstance().getConfig().getInt("gui.items.deny-id");
    	denySubID=Main.getInstance().getConfig().getInt("gui.items.deny-subid");
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    /**
     * Not cached: each call returns the current deny-action text, which the click handler compares
     * ignoring case.
     */
    public static String getAction() {
        return Main.getInstance().getConfig().getString("messages.deny-action");
    }
    
    public static String getMethod() {
        return Main.getInstance().getConfig().getString("messages.deny-method");
    }
}
