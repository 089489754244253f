// Stand-in: the Minecraft server; loads plugin.yml, runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	CommandSender console = System.out::println;
	Map<String, World> worlds = new HashMap<>();
	Map<String, Player> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public World getWorld(String name) { return worlds.get(name); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void dispatchCommand(CommandSender sender, String command) {
		// Takes the whole text as the command name with no arguments, unlike Bukkit, which splits
		// the arguments off.
		if (((Map<?, ?>) yml.get("commands")).containsKey(command))
			plugin.onCommand(sender, new Command(command), command, new String[0]);
		else
			sender.sendMessage("Unknown command: " + command);
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("unload")) {
			worlds.remove(words[1]);
			return;
		}
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
			return;
		}
		boolean op = words[0].equals("op");
		Player player = players.computeIfAbsent(words[op ? 1 : 0],
				name -> new Player(name, new Location(worlds.computeIfAbsent("world", World::new), 0, 64, 0)));
		if (op)
			player.op = true;
		else if (words[1].startsWith("/"))
			dispatchCommand(player, words[1].substring(1));
		else if (words.length == 5)
			player.location = new Location(worlds.computeIfAbsent(words[1], World::new), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		else if (words[1].equals("damage")) {
			EntityDamageEvent event = new EntityDamageEvent(player);
			// Passes each damage event to every @EventHandler method whatever its parameter type,
			// unlike Bukkit, which matches the event class.
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, event);
			System.out.println(words[0] + " damage " + (event.isCancelled() ? "cancelled" : "taken"));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			server.run(in.nextLine());
	}
}
