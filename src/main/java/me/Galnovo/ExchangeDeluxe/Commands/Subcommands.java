/*
 * Prints a fixed help list, and reloads the configuration before rebuilding the shop inventory so
 * the GUI opened by Commands reflects the new config.yml.
 */
package me.Galnovo.ExchangeDeluxe.Commands;

import me.Galnovo.ExchangeDeluxe.GUI.GUI;
import me.Galnovo.ExchangeDeluxe.Main;
import me.Galnovo.ExchangeDeluxe.Utils.Utils;

import org.bukkit.entity.Player;

public class Subcommands {

	Main plugin;
	GUI gui;
	
	public Subcommands(Main instance) {
		gui = new GUI(instance);
		plugin = instance;
	}

	public void commandHelp(Player player) {
		player.sendMessage(Utils.chat(plugin.getConfig().getString("Prefix") + "&7List of commands:"));
		player.sendMessage(Utils.chat("&b/exchange &6: &fOpens up the GUI"));
		player.sendMessage(Utils.chat("&b/exchange help &6: &fOpens up the help menu"));
		player.sendMessage(Utils.chat("&b/exchange reload &6: &fReloads the config.yml"));
	}
	
	public void commandReload(Player player) {
		player.sendMessage(Utils.chat(plugin.getConfig().getString("Prefix") + "&aThe config file has been reloaded!"));
		// The reload has to come before createGUI because the rebuild reads its rows, title and
		// items from the freshly loaded config.
		plugin.reloadConfig();
		gui.createGUI();
	}
}
