// Stand-in for Bukkit's InventoryDragEvent: a player drags items in an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryDragEvent extends InventoryInteractEvent {

	public InventoryDragEvent(Player whoClicked) {
		super(whoClicked);
	}
}
