package me.Galnovo.ExchangeDeluxe;

import me.Galnovo.ExchangeDeluxe.Commands.Commands;
import me.Galnovo.ExchangeDeluxe.GUI.GUI;
import me.Galnovo.ExchangeDeluxe.Listeners.onClick;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	GUI gui;
	onClick onclick;
	
	/**
	 * The default config is saved before the shop inventory is built, because createGUI reads the
	 * row count and GUI.Contents from it.
	 */
	public void onEnable(){
		//Classes
		gui = new GUI(this);
		onclick = new onClick(this);
		
		//Creates config file if there is no one existing yet
		saveDefaultConfig();
		//Method for creating the shop inventory
		gui.createGUI();
		//Command registering
		this.getCommand("exchange").setExecutor(new Commands(this));
		//Event registering
		Bukkit.getPluginManager().registerEvents(onclick, this);
	}	
}
