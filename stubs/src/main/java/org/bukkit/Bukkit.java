// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	public static final Map<String, Command> commands = new HashMap<>();
	public static final Map<String, Player> players = new HashMap<>();
	static final PluginManager pluginManager = new PluginManager();
	static final CommandSender console = message -> System.out.println("[console] " + message);

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static Player getPlayer(String name) {
		// An unknown name gives a new player here, unlike Bukkit, which returns null when no such
		// player is online.
		return players.computeIfAbsent(name, Player::new);
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		System.out.println((sender instanceof Player ? ((Player) sender).getName() : "console") + " runs /" + commandLine);
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		if(command != null){
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}else if(words[0].equals("xp")){
			Player player = getPlayer(words[2]);
			player.setLevel(Math.max(0, player.getLevel() + Integer.parseInt(words[1].replace("L", ""))));
		}
	}
}
