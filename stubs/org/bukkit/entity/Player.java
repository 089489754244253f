// Stand-in: a player on the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	public boolean op;
	public Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public boolean hasPermission(String permission) { return op; }
	public Location getLocation() { return location; }

	public void teleport(Location to) {
		location = to;
		System.out.println(name + " teleported to " + to);
	}

	/**
	 * Ignores the value, unlike Bukkit, which sets the player's fall distance.
	 */
	public void setFallDistance(float distance) {}
}
