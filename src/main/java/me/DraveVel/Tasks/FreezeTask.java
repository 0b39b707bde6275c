/*
 * Toggles whether a target player is frozen, on behalf of either a player or any command sender.
 * Each constructor refuses targets holding the freeze-exempt permission and otherwise toggles at
 * once, so creating the object is the action. Frozen state lives in PlayerManager's static lists,
 * so this class's shared instance sees the same state as every other user. The frozen player is
 * told of the change, and the actor gets a confirmation naming the target.
 */
package me.DraveVel.Tasks;

import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;
import me.DraveVel.Utils.PlayerManager;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class FreezeTask {

	private static PlayerManager pm = new PlayerManager();

	public FreezeTask(Plugin plugin, Player p, Player target) {
		// Exempt targets stop here with a refusal to the actor, and their frozen state is left
		// unchanged.
		if(Permission.has(target, Permission.FREEZE_EXEMPT)) {

			Messages.send(p, Messages.FREEZE_DISALLOW);
			return;
		}
		toggleFreeze(p, target);

	}

	public FreezeTask(Plugin plugin, CommandSender sender, Player target){

		if(Permission.has(target,  Permission.FREEZE_EXEMPT)) {

			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&cYou may not freeze this player!"));
			return;

		}

		toggleFreeze(sender, target);

	}


	/**
	 * Because a Player is also a CommandSender, a Player argument binds to this overload rather
	 * than the one below.
	 */
	public void toggleFreeze(Player p, Player target){

		if(pm.isFrozen(target)) {
			unfreeze(target);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6You have unfrozen &A" + target.getName()));

		}
		else {
			freeze(target);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6You have frozen &A" + target.getName()));

		}
	}
	public void toggleFreeze(CommandSender sender, Player target) {

		if(pm.isFrozen(target)) {

			unfreeze(target);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6You have unfrozen &A" + target.getName()));

		}
		else{

			freeze(target);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6You have frozen &A" + target.getName()));

		}
	}






	public void freeze(Player target) {
		pm.freeze(target);
		Messages.send(target, Messages.FROZEN);

	}
	public void unfreeze(Player target) {
		pm.unfreeze(target);
		Messages.send(target, Messages.UNFROZEN);

	}


}
