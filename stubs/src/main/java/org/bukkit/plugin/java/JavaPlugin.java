// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public File dataFolder;
	ConfigurationSection config;

	public abstract void onEnable();

	public ConfigurationSection getConfig() {
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try{
			if(!file.exists()){
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads only the file on disk, without defaults from the jar, and throws if the file is
	 * missing; Bukkit does neither.
	 */
	public void reloadConfig() {
		try(FileInputStream in = new FileInputStream(new File(dataFolder, "config.yml"))){
			config = new ConfigurationSection(new Yaml().load(in));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
