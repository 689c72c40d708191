package me.Galnovo.ExchangeDeluxe.GUI;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ExchangeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Holds all stub output: chat, level changes and opened inventories reach the test only as
	 * printed text here.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player steve;

	@Before
	public void enable() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.getPluginManager().loadPlugin(new File("target/classes"), folder.getRoot());
		// Level 7 covers the diamond's 5-level cost but not the golden apples' 20, and the buy and
		// refusal tests depend on both cases.
		steve = Bukkit.getPlayer("Steve");
		steve.setLevel(7);
	}

	String run(CommandSender sender, String line) throws Exception {
		out.reset();
		Bukkit.dispatchCommand(sender, line);
		return out.toString("UTF-8");
	}

	boolean click(Inventory inventory, int slot) throws Exception {
		out.reset();
		InventoryClickEvent event = new InventoryClickEvent(steve, inventory, slot);
		Bukkit.getPluginManager().callEvent(event);
		// The result is the cancel flag as the plug-in's listeners left it.
		return event.isCancelled();
	}

	@Test
	public void enablingWritesConfigAndBuildsShop() {
		assertTrue(new File(folder.getRoot(), "ExchangeDeluxe/config.yml").isFile());
		assertEquals("\u00a72Exchange", GUI.inventory.getTitle());
	}

	@Test
	public void exchangeOpensShop() throws Exception {
		steve.permissions.add("ExchangeDeluxe.use");
		assertTrue(run(steve, "exchange").contains("Steve opens '\u00a72Exchange' (27 slots)\n"
				+ "  slot 11: DIAMOND x1 damage 0 name '\u00a7bDiamond' lore [\u00a77Costs 5 levels]\n"
				+ "  slot 15: GOLDEN_APPLE x2 damage 1 name '\u00a76Golden apples' lore [\u00a77Costs 20 levels]\n"));
	}

	@Test
	public void helpListsCommands() throws Exception {
		steve.permissions.add("ExchangeDeluxe.admin");
		assertTrue(run(steve, "exchange help").contains("List of commands:\n[Steve] \u00a7b/exchange \u00a76"));
	}

	@Test
	public void reloadPicksUpEditedConfig() throws Exception {
		steve.permissions.add("ExchangeDeluxe.admin");
		Path config = folder.getRoot().toPath().resolve("ExchangeDeluxe/config.yml");
		Files.write(config, new String(Files.readAllBytes(config), "UTF-8").replace("&2Exchange", "&2Shop").getBytes("UTF-8"));
		run(steve, "exchange reload");
		assertTrue(run(steve, "exchange").contains("opens '\u00a72Shop'"));
	}

	@Test
	public void buyTakesLevelsAndRunsRewards() throws Exception {
		steve.permissions.add("ExchangeDeluxe.use");
		run(steve, "exchange");
		assertTrue(click(steve.openInventory, 11));
		// 7 minus the diamond's 5 levels leaves 2.
		assertEquals(2, steve.getLevel());
		assertTrue(out.toString("UTF-8").contains("console runs /give Steve diamond 1\n[Steve] \u00a78[\u00a7aExchange\u00a78] \u00a7aYou bought \u00a7bDiamond"));
		// The purchase closes the shop, which clears openInventory.
		assertNull(steve.openInventory);
	}

	@Test
	public void clickRefusals() throws Exception {
		steve.permissions.add("ExchangeDeluxe.use");
		run(steve, "exchange");
		assertTrue(click(steve.openInventory, 15));
		assertTrue(out.toString("UTF-8").contains("Not enough levels."));
		assertFalse(out.toString("UTF-8").contains("give"));
		assertEquals(7, steve.getLevel());
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, new ItemStack(Material.DIAMOND, 1, (short) 0));
		// A click outside the shop must stay uncancelled, even on a diamond.
		assertFalse(click(chest, 0));
	}

	@Test
	public void commandRefusals() throws Exception {
		assertTrue(run(Bukkit.getConsoleSender(), "exchange").contains("only be executed by a player!"));
		// Steve starts each test without permissions, so this call shows the refusal message
		// followed by the usage line.
		assertTrue(run(steve, "exchange").contains("No permission.\n[Steve] /exchange [help|reload]"));
		steve.permissions.add("ExchangeDeluxe.admin");
		assertTrue(run(steve, "exchange buy").contains("Unknown subcommand.\n[Steve] /exchange [help|reload]"));
	}
}
