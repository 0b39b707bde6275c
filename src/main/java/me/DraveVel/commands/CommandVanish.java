/*
 * Toggles vanish through VanishTask: no arguments applies it to the sending player, and one
 * argument applies it to the online player with exactly that name. Self and others need separate
 * permissions. Any other argument count does nothing and returns true.
 */
package me.DraveVel.commands;

import me.DraveVel.Tasks.VanishTask;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandVanish implements CommandExecutor {

	/**
	 * Overwritten at the start of every command, so it only holds the current sender while
	 * onCommand runs, and is null for console.
	 */
	private Player p;
	private Plugin plugin;

	public CommandVanish(Plugin p) {
		plugin = p;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			p = (Player) sender;

		} else {
			p = null;
		}

		switch (args.length) {

		case 0:

			if (!(sender instanceof Player)) {
				// Returning false makes Bukkit show the command's usage to the console sender.
				return false;
			}

			if (Permission.has(p, Permission.VANISH_TOGGLE)) {
				
				new VanishTask(plugin, p);
				
			} else {
				Messages.send(p, Messages.NO_PERMISSION);
			}

			break;

		case 1:
			// Console senders skip the permission check and may vanish anyone.
			if (p != null) {
				if (!Permission.has(p, Permission.VANISH_TOGGLE_OTHERS)) {
					Messages.send(p, Messages.NO_PERMISSION);
					return true;
				}
			}

			Player target = Bukkit.getPlayerExact(args[0]);

			if (target == null) {
				sender.sendMessage(ChatColor.RED + "This player could not be found!");
				return true;
			}

			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&l&4StaffMode>>&r&6Vanish Mode Togggled for &A" + target.getName()));
			
			new VanishTask(plugin, target);

			break;

		}

		return true;
	}

}
