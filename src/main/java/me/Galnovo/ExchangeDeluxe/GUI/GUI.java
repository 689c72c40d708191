/*
 * Builds the shop inventory from the GUI section of the config and opens it for players. The
 * inventory sits in a static field, so every GUI instance shares it: createGUI at startup or on
 * reload replaces what openGUI shows, and createGUI has to run before any openGUI call.
 */
package me.Galnovo.ExchangeDeluxe.GUI;

import java.util.ArrayList;

import me.Galnovo.ExchangeDeluxe.Main;
import me.Galnovo.ExchangeDeluxe.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {
	
	Main plugin;
	static Inventory inventory;
	
	public GUI(Main instance) {
		plugin = instance;
	}

	public void createGUI() {
		// Size is rows times nine, so InventoryRows 3 gives 27 slots; this colorized title is also
		// what the click listener compares against.
		inventory = Bukkit.createInventory(null, plugin.getConfig().getInt("GUI.InventoryRows") * 9, Utils.chat(plugin.getConfig().getString("GUI.NameGui")));
		for(String name : plugin.getConfig().getConfigurationSection("GUI.Contents").getKeys(false)){
			String displayItem = plugin.getConfig().getString("GUI.Contents." + name + ".Displayitem");
			int damage = plugin.getConfig().getInt("GUI.Contents." + name + ".Damage");
			int amount = plugin.getConfig().getInt("GUI.Contents." + name + ".Amount");
			String displayName = plugin.getConfig().getString("GUI.Contents." + name + ".Displayname");
			String Lore = plugin.getConfig().getString("GUI.Contents." + name + ".Lore");
			int Prize = plugin.getConfig().getInt("GUI.Contents." + name + ".Prize");
			int inventorySlot = plugin.getConfig().getInt("GUI.Contents." + name + ".Inventoryslot");
			
			ItemStack item = new ItemStack(Material.getMaterial(displayItem), amount, (short) damage);
			ItemMeta itemMeta = item.getItemMeta();
			ArrayList<String> loreItem = new ArrayList<>();
			
			itemMeta.setDisplayName(Utils.chat(displayName));
			// Each item gets a single lore line with <prize> replaced by the level cost, e.g.
			// Prize 5 turns "Costs <prize> levels" into "Costs 5 levels".
			loreItem.add(Utils.chat(Lore).replace("<prize>", String.valueOf(Prize)));
			
			itemMeta.setLore(loreItem);
			item.setItemMeta(itemMeta);
			inventory.setItem(inventorySlot, item);
		}
	}
	
	public void openGUI(Player player) {
		player.openInventory(inventory);
	}
}
