/*
 * Saves one void spawn point in the plugin config and sends players to it. The setvoidspawn
 * command writes the player's world name and x, y, z under the voidspawn section and saves the
 * file. The voidspawn command and the damage listener read the same keys back. When a player takes
 * damage while below y 0, the listener clears their fall distance and cancels the damage. It then
 * teleports them to the saved point or, if none is set or its world isn't loaded, makes them run
 * the spawn command.
 */
package com.dorrebex.voidtp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "++++++++++++++++++++++++++++++++++++");
		Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "         VoidTP Enabled!");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "++++++++++++++++++++++++++++++++++++");
		// Registers this instance as a listener so onVoidFall receives damage events; without it
		// only the commands would work.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both commands only make sense for players
		if (!(sender instanceof Player)) {
			// Returning true also keeps Bukkit from printing the command's usage message to
			// non-player senders.
			return true;
		}
		Player player = (Player) sender;

// SETTING VOID SPAWN
		if (cmd.getName().equalsIgnoreCase("setvoidspawn")) {
			if (!player.hasPermission("voidtp.setvoidspawn")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&c&lVoidTP &f>> &4You don't have permission for that command!"));
			       	return true;
			    	}

			        // Only the world name and coordinates are stored, so the Location built later
			        // has yaw and pitch 0.
			        getConfig().set("voidspawn.world", player.getLocation().getWorld().getName());
			        getConfig().set("voidspawn.x", player.getLocation().getX());
			        getConfig().set("voidspawn.y", player.getLocation().getY());
			        getConfig().set("voidspawn.z", player.getLocation().getZ());
			        // Writes the config to disk so the point is still there after a restart.
			        saveConfig();
			        
			        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lVoidTP "+ChatColor.WHITE+">>"+ChatColor.GREEN+" Void Spawn has been set!"));

//TESTING IF IT WORKS
			    } else if (cmd.getName().equalsIgnoreCase("voidspawn")) {

			    	if (!player.hasPermission("voidtp.voidspawn")) {
			    		player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&c&lVoidTP &f>> &4You don't have permission for that command!"));
			        	return true;
			      	}
			    	
			    	// The spawn counts as set once the section exists and its world loads.
			    	if (getConfig().getConfigurationSection("voidspawn") == null || Bukkit.getServer().getWorld(getConfig().getString("voidspawn.world")) == null) {
			    		player.sendMessage (ChatColor.translateAlternateColorCodes('&', "&c&lVoidTP &f>> &4The spawn hasn't been set yet! Do &a/setvoidspawn"));
			            return true;
			          }
			    	
			    // The check above has already confirmed this world is loaded, so world is non-null
			    // here.
			    String w = getConfig().getString("voidspawn.world");
			    World world = Bukkit.getServer().getWorld(w);
			   	
		    	double x = getConfig().getDouble("voidspawn.x");
		    	double y = getConfig().getDouble("voidspawn.y");
		    	double z = getConfig().getDouble("voidspawn.z");
		    	Location point = new Location(world, x, y, z);

		    	player.teleport(point);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lVoidTP &f>> &aThis is the block where the players will teleport if they jump into the void!"));
			    }
			return true;
			}

// EVENT
	

	@EventHandler
	public void onVoidFall(EntityDamageEvent e) {


		if (e.getEntity() instanceof Player) {
		Player player = (Player)e.getEntity();

// ACCESSING THE VOID SPAWN
		    String w = getConfig().getString("voidspawn.world");
		    // The null guard means a missing world name simply leaves world null, which the
		    // section check below then handles.
		    World world = w == null ? null : Bukkit.getServer().getWorld(w);
			   		
	    	double x = getConfig().getDouble("voidspawn.x");
	    	double y = getConfig().getDouble("voidspawn.y");
	    	double z = getConfig().getDouble("voidspawn.z");
			
			    // Any damage type counts, not only void damage, as long as the player is below y
			    // 0; for example, a player at y -5 hit by anything is moved.
			    if (player.getLocation().getY() < 0) {
			      // Clears accumulated fall distance so the player takes no fall damage after
			      // arriving at the spawn point.
			      player.setFallDistance(0.0F);
			    
			    if (getConfig().getConfigurationSection("voidspawn") == null || world == null) {
			      
//Command used to teleport the players if the void spawn hasn't been set
			      Bukkit.dispatchCommand(player, "spawn");
			    } else {

//ACTUAL TELEPORTING THE PLAYERS
			    	Location point = new Location(world, x, y, z);
			    	  player.teleport(point);
			    }
			    // Cancelling stops the damage that triggered this event from reaching the player.
			    e.setCancelled(true);
			  }
		}
		  }
		}
