// Stand-in for Bukkit's PlayerEvent: an event about a player; the block events here share it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {

	private final Player player;

	protected PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
