/*
 * Handles the staff chat command: with no arguments, a player holding the toggle permission flips
 * their own staff chat state. With arguments, the words are joined and sent as a staff message
 * under the sender's name, or "Console" for non-players. A new StaffChatTask is built from the
 * stored plugin on each call.
 */
package me.DraveVel.commands;

import me.DraveVel.Tasks.StaffChatTask;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandStaffChat implements CommandExecutor {
	
	public Plugin plugin;
	
	public CommandStaffChat(Plugin p) {
		plugin = p;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		switch (args.length) {
		
		case 0:
			if(!(sender instanceof Player)) {
				sender.sendMessage("This command is for players only!");
				return true;
			}
			
			Player p = (Player) sender;
			
			if(!Permission.has(p, Permission.STAFF_CHAT_TOGGLE)) {
				Messages.send(p, Messages.NO_PERMISSION);
				return true;
			}
			
			StaffChatTask sct = new StaffChatTask(plugin);
			
			
			sct.ToggleStaffChat(p);
			
			
			return true;
		default:
			
			String name;
			if((sender instanceof Player)) {
				Player player = (Player) sender;
				if(!Permission.has(player, Permission.STAFF_CHAT_TOGGLE)) {
					Messages.send(player, Messages.NO_PERMISSION);
					return true;
				}
				name = player.getName();
				
			}else {
				name = "Console";
			}
			
			
			String message = "";
			
			
			// Each word gets a leading space, so the message itself starts with a space; for
			// example, args ["hi", "all"] give " hi all".
			for(String s : args) {
				message = message + " " + s;
				
				
			}
			
			StaffChatTask sctask = new StaffChatTask(plugin);
			
			sctask.chat(name, message);
			
		return true;
			
		}
	}

}
