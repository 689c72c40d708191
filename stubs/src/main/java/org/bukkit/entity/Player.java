// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	final String name;
	int level;
	public final Set<String> permissions = new HashSet<>();
	public Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		System.out.println(name + " is now level " + level);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(name + " opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println(name + " closes the inventory");
	}

	/**
	 * Does nothing here, while in Bukkit it resends the inventory to the client.
	 */
	public void updateInventory() {
	}
}
