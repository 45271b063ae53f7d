/*
 * Reads two settings, the connection-message flag and the teleport delay, from the manager's
 * FileConfiguration once at construction and keeps them in fields beside that manager.
 */
package de.mimevel.simplerules.config;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigWrapper {
    
    private ConfigurationManager manager;
    
    
    private boolean disabledConnectMessages;
    private int teleportDelay;

    public ConfigWrapper(ConfigurationManager configManager) {
        manager = configManager;
        //getting all values of the config
        setValuesFromConfig(configManager.getConfiguration());
    }
    
    /**
     * An absent key gives false for the boolean and 0 for the int, the defaults FileConfiguration
     * returns for missing paths.
     */
    private void setValuesFromConfig(FileConfiguration config){
        disabledConnectMessages = config.getBoolean("disable-connection-msg");
        teleportDelay = config.getInt("teleport-delay");
    }
    
    
    
    
    
    
}
