/*
 * Turns clicks in the shop inventory into purchases paid in experience levels. A click counts when
 * it hits a non-air item in an inventory whose title equals the colorized GUI.NameGui. The click
 * is cancelled so items stay in place, and the item is matched to a config entry by material and
 * display name. On a match the player is charged and the entry's commands run from the console.
 */
package me.Galnovo.ExchangeDeluxe.Listeners;

import java.util.Iterator;
import java.util.List;

import me.Galnovo.ExchangeDeluxe.Main;
import me.Galnovo.ExchangeDeluxe.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class onClick implements Listener {

	Main plugin;
	
	public onClick(Main instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		if(event.getCurrentItem() != null){
			if(!event.getCurrentItem().getType().equals(Material.AIR)){
				String title = event.getInventory().getTitle();
				// Because matching is by title, any inventory with this same title is handled as
				// the shop.
				if(title.equals(Utils.chat(plugin.getConfig().getString("GUI.NameGui")))){
					event.setCancelled(true);
					String currentItem = "";
					String currentDisplayname = "";
					String displayItem =  "";
					String displayName = "";
					String name;
					int prize;
					boolean inventoryClose;
					currentItem = event.getCurrentItem().getType().toString();
					if(event.getCurrentItem().getItemMeta().getDisplayName() != null){
						currentDisplayname = event.getCurrentItem().getItemMeta().getDisplayName();
					}
					
					List<String> commands;
					Iterator<String> iterator = plugin.getConfig().getConfigurationSection("GUI.Contents").getKeys(false).iterator();
					while(iterator.hasNext()){
						name = iterator.next();
						displayItem = plugin.getConfig().getString("GUI.Contents." + name + ".Displayitem");
						displayName = plugin.getConfig().getString("GUI.Contents." + name + ".Displayname");
						// An entry matches when its Displayitem resolves to the clicked material
						// and its colorized Displayname equals the item's name; the break below
						// stops at the first such entry.
						if(Material.getMaterial(currentItem)==Material.getMaterial(displayItem) && currentDisplayname.equals(Utils.chat(displayName))){
							prize = plugin.getConfig().getInt("GUI.Contents." + name + ".Prize");
							inventoryClose = plugin.getConfig().getBoolean("GUI.InventoryCloseOnClick");
							commands = plugin.getConfig().getStringList("GUI.Contents." + name + ".Commands");
							if(player.getLevel() >= prize){
								// Levels are removed through the console xp command, e.g. a level
								// 10 player buying a Prize 5 entry triggers "xp -5L" followed by
								// their name.
								Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "xp -" + prize + "L " + player.getName());
								for(String command : commands){
									// Each configured command runs as the console with <player>
									// replaced by the buyer's name.
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("<player>", player.getName()));
								}
								String BoughtMessage = plugin.getConfig().getString("BoughtMessage");
								player.sendMessage(Utils.chat(plugin.getConfig().getString("Prefix") + BoughtMessage.replace("<item>", displayName)));
								if(inventoryClose){
									player.closeInventory();
									player.updateInventory();
								}
							}else{
								player.sendMessage(Utils.chat(plugin.getConfig().getString("Prefix") + plugin.getConfig().getString("NotEnoughLevels")));
								if(inventoryClose){
									player.closeInventory();
									player.updateInventory();
								}
							}
							break;
						}
					}
				}
			}
		}
	}
}
