/*
 * Runs the plugin in-process and checks its rules window. The plugin is enabled once; each test
 * then joins players whose names end in RUN, advances the scheduler by ticks, clicks slots, and
 * checks the open inventory, the accepted list in PlayerHandler.file and the printed output. All
 * tests share one config object, so values one test sets stay for tests run after it.
 */
package de.mimevel.simplerules;

import static org.junit.Assert.*;

import de.mimevel.simplerules.utils.Data;
import de.mimevel.simplerules.utils.PlayerHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.junit.BeforeClass;
import org.junit.Test;

public class SimpleRulesTest {
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    // New names each run, so that players.yml from earlier runs does not count.
    private static final String RUN = Long.toString(System.nanoTime(), 36);
    private static FileConfiguration config;

    @BeforeClass
    public static void enable() {
        System.setOut(new PrintStream(output, true));
        System.setErr(System.out);
        new Main().onEnable();
        config = Main.getInstance().getConfig();
        // Example: for Commanded plus RUN, the cmd action prints CONSOLE runs /&fkick and then the
        // name, with the colour code left untranslated, while message sends §fkick to the player.
        config.set("messages.deny-method", "&fkick %PLAYER%");
    }

    /**
     * The window opens 20 ticks after the join, so 19 shows it still shut and 20 shows it open.
     */
    private static Player join(String name, int ticks) {
        Player player = new Player(name + RUN);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        ticks(ticks);
        return player;
    }

    private static void ticks(int ticks) {
        Bukkit.getScheduler().runTicks(ticks);
    }

    private static boolean click(Player player, int slot) {
        InventoryClickEvent click = new InventoryClickEvent(player, slot);
        Bukkit.getPluginManager().callEvent(click);
        return click.isCancelled();
    }

    /**
     * Counts matches instead of testing membership, so a duplicated entry would show as 2.
     */
    private static int timesStored(Player player) {
        return Collections.frequency(YamlConfiguration.loadConfiguration(PlayerHandler.file).getStringList("accepted"),
                player.getUniqueId().toString());
    }

    /**
     * Searches everything printed since enable, not just in the current test.
     */
    private static boolean printed(String text) {
        return output.toString().contains(text);
    }

    @Test
    public void joinOpensRulesAfterTwentyTicksUnlessAccepted() {
        Player player = join("Newcomer", 19);
        assertNull(player.getOpenInventory());
        ticks(1);
        Inventory rules = player.getOpenInventory();
        assertEquals(Data.invName, rules.getName());
        // The expected text is type id:data, display name and lore, as ItemStack.toString writes
        // them.
        assertEquals("160:15 §r null", rules.getItem(0).toString());
        assertTrue(click(player, 0));
        assertFalse(click(player, 40));
        ticks(20);
        assertSame(rules, player.getOpenInventory());
        assertEquals(0, timesStored(player));
        // Adding the same id twice must leave a single entry.
        PlayerHandler.addPlayer(player.getUniqueId().toString());
        PlayerHandler.addPlayer(player.getUniqueId().toString());
        assertEquals(1, timesStored(player));
        // A new player with the same name gets the same UUID, so the stored acceptance keeps the
        // window shut.
        assertNull(join("Newcomer", 20).getOpenInventory());
    }

    @Test
    public void acceptStoresPlayerAndClosesRulesForGood() {
        Player player = join("Accepting", 20);
        click(player, 11);
        assertEquals(1, timesStored(player));
        assertTrue(printed("[" + player.getName() + "] " + Data.prefix + Data.msgAccept));
        ticks(20);
        assertNull(player.getOpenInventory());
    }

    @Test
    public void denyFollowsDenyAction() {
        // Slot 15 is deny: cmd runs deny-method as a console command and message sends it to the
        // player, both closing the window, while none leaves it open.
        config.set("messages.deny-action", "cmd");
        Player commanded = join("Commanded", 20);
        click(commanded, 15);
        assertTrue(printed("CONSOLE runs /&fkick " + commanded.getName()));
        assertNull(commanded.getOpenInventory());
        config.set("messages.deny-action", "message");
        Player told = join("Told", 20);
        click(told, 15);
        assertTrue(printed("[" + told.getName() + "] " + Data.prefix + "§fkick"));
        assertNull(told.getOpenInventory());
        // Commanded's window already came back during Told's 20-tick join, ten ticks after the
        // deny; these ten ticks bring back Told's.
        ticks(10);
        assertNotNull(commanded.getOpenInventory());
        config.set("messages.deny-action", "none");
        Inventory rules = told.getOpenInventory();
        assertNotNull(rules);
        click(told, 15);
        assertSame(rules, told.getOpenInventory());
    }

    @Test
    public void closingWithoutAcceptingReopensAfterTenTicks() {
        Player player = join("Closing", 20);
        player.closeInventory();
        assertNull(player.getOpenInventory());
        ticks(10);
        assertEquals(Data.invName, player.getOpenInventory().getName());
    }

    @Test
    public void readWithMissingTextPrintsErrorAndKeepsValuesReadBefore() {
        String denyLore = Data.denyLore;
        config.set("prefix", "&9Rules: ");
        // A missing accept lore makes read throw; values read before it, like the prefix, take
        // their new text, while later ones such as the deny lore keep the old.
        config.set("gui.lores.accept", null);
        config.set("gui.lores.deny", "&9Changed");
        Data.read();
        assertTrue(printed("NullPointerException"));
        assertEquals("§9Rules: ", Data.prefix);
        assertEquals(denyLore, Data.denyLore);
    }
}
