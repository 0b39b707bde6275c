/*
 * Switches players in and out of staff mode, with membership tracked by name in
 * PentopiaStaffMode.staffMode. Entering stores the current game mode in gameModes and saves the
 * inventory, then switches to creative and hands out the staff inventory; leaving puts both back.
 */
package me.DraveVel.Tasks;

import java.util.HashMap;

import me.DraveVel.Inventories.InventoryManager;
import me.DraveVel.Inventories.StaffInventory;
import me.DraveVel.PentopiaStaffMode;
import me.DraveVel.Utils.Messages;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class ToggleStaffMode {

	public static HashMap<Player, GameMode> gameModes = new HashMap<Player, GameMode>();
	public InventoryManager im;

	public static void ToggleStaff(Player p){

		if(PentopiaStaffMode.staffMode.contains(p.getName())){
			DisableStaffMode(p);
		}else{
			EnableStaffMode(p);
		}

	}
	public static void EnableStaffMode(Player p) { 
		// Recorded before the switch to creative so disabling can return to it.
		gameModes.put(p, p.getGameMode());
		p.setGameMode(GameMode.CREATIVE);
		InventoryManager.saveInventory(p);
		Messages.send(p, Messages.STAFF_MODE_ENABLED);
		PentopiaStaffMode.staffMode.add(p.getName());
		StaffInventory.enableStaffInventory(p);

	}
	public static void DisableStaffMode(Player p) {

		p.setGameMode(gameModes.get(p));
		InventoryManager.restoreInventory(p);
		Messages.send(p, Messages.STAFF_MODE_DISABLED);
		PentopiaStaffMode.staffMode.remove(p.getName());

	}

}
