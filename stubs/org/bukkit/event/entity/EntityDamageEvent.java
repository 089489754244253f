// Stand-in: Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {
	Player entity;
	boolean cancelled;
	/**
	 * Takes only the player, unlike Bukkit, which also needs a damage cause and amount.
	 */
	public EntityDamageEvent(Player entity) { this.entity = entity; }
	public Player getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
