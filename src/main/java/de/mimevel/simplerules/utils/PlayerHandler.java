package de.mimevel.simplerules.utils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerHandler {

    public static File file = new File("plugins//SimpleRules", "players.yml"); //Path zu der player datei
    /**
     * The file is loaded once at class initialization. Lookups use this in-memory copy, not the
     * file.
     */
    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);


    public static void addPlayer(String uuid){ //Methode zum adden der uuids
        List<String> uuids = cfg.getStringList("accepted"); //Alle spieler mit der Kategory accepted werden in der liste gespeichert
        // Duplicate UUIDs are skipped, and the file is written only when one is added.
        if(!uuids.contains(uuid)){ //Ob die liste die spieler uuid enthält
            uuids.add(uuid); //Wenn nicht wird sie hinzugefügt
            cfg.set("accepted", uuids); //Datei wird bearbeitet
            try {
                cfg.save(file); //Datei wird gespeichert
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public static boolean containsPlayer(String uuid){ //Methode um zu überprüfen ob ein Spieler in der liste enthalten ist
        return cfg.getStringList("accepted").contains(uuid);

    }

}
