// Stand-in: Bukkit, forwarding to the stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
	/**
	 * Gives the server itself, not Bukkit's separate PluginManager.
	 */
	public static Server getPluginManager() { return server; }
	public static void dispatchCommand(CommandSender sender, String command) { server.dispatchCommand(sender, command); }
}
