// Stand-in for a Bukkit server: loads the plug-in jar, then plays the lines typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Unlike Bukkit's Server, which is an interface, this is a runnable class whose main replays lines
 * from standard input.
 */
public class Server {

	public static void main(String[] args) throws Exception {
		Bukkit.getPluginManager().loadPlugin(new File(args[0]), new File("plugins"));
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String line = in.nextLine();
			String[] words = line.split(" ");
			if(words.length < 2){
				continue;
			}
			Player player = Bukkit.getPlayer(words[0]);
			if(words[1].startsWith("/")){
				Bukkit.dispatchCommand(words[0].equals("console") ? Bukkit.getConsoleSender() : player, line.substring(line.indexOf('/') + 1));
			}else if(words[1].equals("perm")){
				player.permissions.add(words[2]);
			}else if(words[1].equals("level")){
				player.setLevel(Integer.parseInt(words[2]));
			}else if(player.openInventory == null){
				System.out.println(words[0] + " has no inventory open");
			}else{
				InventoryClickEvent event = new InventoryClickEvent(player, player.openInventory, Integer.parseInt(words[2]));
				Bukkit.getPluginManager().callEvent(event);
				System.out.println(words[0] + "'s click was " + (event.isCancelled() ? "" : "not ") + "cancelled");
			}
		}
	}
}
