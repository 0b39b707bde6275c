/*
 * Hides and reveals a player from others. The constructor toggles at once, using PlayerManager's
 * shared vanished-name list to pick the direction, and refreshes the staff inventory after either
 * change. Vanishing hides the target only from online players without staff.vanish.see and turns
 * off collision; unvanishing shows it to every online player.
 */
package me.DraveVel.Tasks;

import me.DraveVel.Inventories.StaffInventory;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;
import me.DraveVel.Utils.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class VanishTask {

	private static PlayerManager pm = new PlayerManager();

	public VanishTask(Plugin plugin, Player p) {


		toggleVanish(p);

	}

	public void toggleVanish(Player target) {
		if(pm.isVanished(target)) {
			unvanish(target);
			
			StaffInventory.updateInventory(target);
		}

		else {
			vanish(target);
			
			StaffInventory.updateInventory(target);

		}

	}

	public void vanish(Player target) {
		pm.vanish(target);
		target.setCollidable(false);

		for(Player p : Bukkit.getOnlinePlayers()) {
			if(!Permission.has(p, Permission.VANISH_SEE_HUMAN)) {
				p.hidePlayer(target);	
			}

		}

		Messages.send(target, Messages.VANISH_ENABLED);

	}

	public void unvanish(Player target) {
		
		target.setCollidable(true);
		pm.unvanish(target);

		for(Player p : Bukkit.getOnlinePlayers()) {

			p.showPlayer(target);

		}
		Messages.send(target, Messages.VANISH_DISABLED);

	}

	/**
	 * Single-viewer form: hides p from one viewer only; the unvanish below is its showing
	 * counterpart.
	 */
	public static void vanish(Player p, Player from) {	
		from.hidePlayer(p);	
	}

	public static void unvanish(Player p, Player from) {
		from.showPlayer(p);
	}



}
