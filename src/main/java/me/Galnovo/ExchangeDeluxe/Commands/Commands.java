/*
 * Handles the exchange command for players only. With no arguments, a holder of the use or admin
 * permission gets the shared shop inventory. Admins can also run help or reload, which are handed
 * to Subcommands.
 */
package me.Galnovo.ExchangeDeluxe.Commands;

import me.Galnovo.ExchangeDeluxe.GUI.GUI;
import me.Galnovo.ExchangeDeluxe.Main;
import me.Galnovo.ExchangeDeluxe.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{

	Main plugin;
	Subcommands subcommands;
	GUI gui;
	
	public Commands(Main instance) {
		gui = new GUI(instance);
		subcommands = new Subcommands(instance);
		plugin = instance;
	}

	//Executor
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Utils.chat(plugin.getConfig().getString("Prefix")) + "This command can only be executed by a player!");
			return true;
		}
		Player player = (Player) sender;
		// Admins pass this check too. A player with only the use permission who adds any argument
		// falls to the else branch and is told they lack permission.
		if((player.hasPermission("ExchangeDeluxe.use") || player.hasPermission("ExchangeDeluxe.admin")) && args.length == 0){
			gui.openGUI(player);
			return true;
		}else{
			if(player.hasPermission("ExchangeDeluxe.admin")){
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("help")){
						subcommands.commandHelp(player);
						return true;
					}else if(args[0].equalsIgnoreCase("reload")){
						subcommands.commandReload(player);
						return true;
					}
					else{
						player.sendMessage(Utils.chat(plugin.getConfig().getString("UnknownCommandMessage")));
					}
				}
			}else{
				player.sendMessage(Utils.chat(plugin.getConfig().getString("DontHavePermissions")));
			}
		}
		// Reached for unknown subcommands, for non-admins and for admins giving two or more
		// arguments; returning false makes Bukkit also send the command's usage text.
		return false;
	}
}
