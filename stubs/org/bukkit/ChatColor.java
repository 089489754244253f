// Stand-in: Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	RED, WHITE, GREEN;
	public String toString() { return "\u00a7" + "cfa".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
