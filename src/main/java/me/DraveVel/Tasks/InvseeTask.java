/*
 * Opens a target player's inventory for a viewing player, closing whatever the viewer had open
 * first, then confirms with the target's name.
 */
package me.DraveVel.Tasks;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InvseeTask {

	public InvseeTask(Player p, Player target) {

		Inventory inv = target.getInventory();

		p.closeInventory();

		p.openInventory(inv);

		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6You have opened the inventory of &A" + target.getName()));

	}

}
