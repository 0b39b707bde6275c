// Stand-in for Bukkit's Inventory: one that a player can open.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public interface Inventory {

	Player getHolder();
}
