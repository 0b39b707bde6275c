// Stand-in for Bukkit's PlayerCommandPreprocessEvent: a player's command line, before the command runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {

	public PlayerCommandPreprocessEvent(Player player) {
		super(player);
	}
}
