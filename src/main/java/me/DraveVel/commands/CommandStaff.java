/*
 * Toggles staff mode for the sender with no arguments, or for a named online player with one
 * argument. Each branch checks its own permission first, then hands the toggle to
 * ToggleStaffMode.ToggleStaff.
 */
package me.DraveVel.commands;

import me.DraveVel.Tasks.ToggleStaffMode;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandStaff implements CommandExecutor{
	
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		// Non-player senders are rejected before the cast below, which would otherwise throw.
		if(!(sender instanceof Player)) {
			sender.sendMessage("This Command is for Players Only!");
			return true;
		}
		
		Player p = (Player) sender;
		
		switch (args.length) {
		
		case 0:
			if(Permission.has(p, Permission.STAFF_MODE_TOGGLE)) {
				ToggleStaffMode.ToggleStaff(p);
			}else {
				Messages.send(p, Messages.NO_PERMISSION);
			}
			return true;
		
		case 1:
			if(Permission.has(p, Permission.STAFF_MODE_TOGGLE_OTHERS)) {
				// getPlayerExact matches only a player who is online under that full name, so a
				// partial name yields null and the offline message.
				Player target = Bukkit.getPlayerExact(args[0]);
				if(target == null) {
					Messages.send(p, Messages.PLAYER_OFFLINE);
					return true;
				}
				
				ToggleStaffMode.ToggleStaff(target);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6Staff Mode Togggled for &A" + target.getName()));
				
				
			}else {
				Messages.send(p, Messages.NO_PERMISSION);
			}
			return true;
			
		// Two or more arguments do nothing, and returning true keeps Bukkit from printing the
		// usage text.
		default:
			return true;
		
		
		}
		

		
		
		
		
	}

}
