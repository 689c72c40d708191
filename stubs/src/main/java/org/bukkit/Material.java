// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Holds only six of Bukkit's many materials.
 */
public enum Material {
	AIR, STONE, DIAMOND, EMERALD, GOLD_INGOT, GOLDEN_APPLE;

	public static Material getMaterial(String name) {
		for(Material material : values()){
			if(material.name().equals(name)){
				return material;
			}
		}
		return null;
	}
}
