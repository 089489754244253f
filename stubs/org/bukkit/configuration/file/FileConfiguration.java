// Stand-in: Bukkit's plugin config, in memory.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>();
	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) { return (String) values.get(path); }
	public double getDouble(String path) { return (Double) values.getOrDefault(path, 0.0); }

	public FileConfiguration getConfigurationSection(String path) {
		// Gives the whole config, not a section whose keys are relative to path as in Bukkit.
		return values.keySet().stream().anyMatch(key -> key.startsWith(path + ".")) ? this : null;
	}
}
