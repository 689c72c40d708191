// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

	final String title;
	final ItemStack[] items;

	/**
	 * Accepts any size; Bukkit.createInventory requires a multiple of nine.
	 */
	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String toString() {
		String text = "'" + title + "' (" + items.length + " slots)";
		for(int i = 0; i < items.length; i++){
			if(items[i] != null){
				text += "\n  slot " + i + ": " + items[i];
			}
		}
		return text;
	}
}
