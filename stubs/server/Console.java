// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names, then reads players' actions.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    public static void main(String[] args) throws Exception {
        // Only creates and enables the main class; a Bukkit server calls onLoad before onEnable.
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();
        Map<String, Player> players = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            try {
                if (words[0].equals("join")) {
                    players.put(words[1], new Player(words[1]));
                    Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(players.get(words[1])));
                } else if (words[0].equals("click")) {
                    InventoryClickEvent click = new InventoryClickEvent(players.get(words[1]), Integer.parseInt(words[2]));
                    Bukkit.getPluginManager().callEvent(click);
                    System.out.println(click.isCancelled() ? "click cancelled" : "click not cancelled");
                } else if (words[0].equals("close")) {
                    players.get(words[1]).closeInventory();
                } else if (words[0].equals("wait")) {
                    Bukkit.getScheduler().runTicks(Long.parseLong(words[1]));
                } else {
                    throw new IllegalArgumentException(line);
                }
            } catch (RuntimeException e) {
                System.out.println(e + "; type: join NAME | click NAME SLOT | close NAME | wait TICKS");
            }
        }
    }
}
