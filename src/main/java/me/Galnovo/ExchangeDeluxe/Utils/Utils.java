/*
 * Converts '&' color codes into chat formatting codes for messages, titles and item text.
 */
package me.Galnovo.ExchangeDeluxe.Utils;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;

public class Utils implements Listener { 

	public static String chat(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
