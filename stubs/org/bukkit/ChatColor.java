// Stand-in: Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	RED, WHITE, GREEN;
	public String toString() { return "\u00a7" + "cfa".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char alt, String text) {
		// Replaces every alt char, unlike Bukkit, which only replaces one followed by a valid
		// color code.
		return text.replace(alt, '\u00a7');
	}
}
