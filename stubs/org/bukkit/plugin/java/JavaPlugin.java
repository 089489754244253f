// Stand-in: Bukkit's JavaPlugin, config in memory.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	FileConfiguration config = new FileConfiguration();
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public FileConfiguration getConfig() { return config; }
	/**
	 * Writes nothing, unlike Bukkit, which saves config.yml to the plugin's data folder.
	 */
	public void saveConfig() {}
}
