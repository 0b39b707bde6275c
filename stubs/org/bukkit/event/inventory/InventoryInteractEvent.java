// Stand-in for Bukkit's InventoryInteractEvent: a player acts in an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryInteractEvent extends Event {

	private final Player whoClicked;

	public InventoryInteractEvent(Player whoClicked) {
		this.whoClicked = whoClicked;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}
}
