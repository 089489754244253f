// Stand-in: a server world.
package org.bukkit;

public class World {
	String name;
	World(String name) { this.name = name; }
	public String getName() { return name; }
}
