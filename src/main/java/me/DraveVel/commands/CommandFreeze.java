/*
 * Handles the freeze command: it checks the argument count and the sender's permission, looks up
 * the named online player, then creates a FreezeTask with the plug-in, sender and target.
 */
package me.DraveVel.commands;

import me.DraveVel.Tasks.FreezeTask;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandFreeze implements CommandExecutor {

	private Plugin plugin;

	public CommandFreeze(Plugin p) {
		plugin = p;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Returning false makes Bukkit show the command's usage text, for no name or for several.
		if (args.length != 1) {
			return false;
		}

		// Only players are checked, so the console skips the permission test.
		if (sender instanceof Player && !Permission.has((Player) sender, Permission.FREEZE_TOGGLE)) {
			Messages.send((Player) sender, Messages.NO_PERMISSION);
			return true;
		}

		Player target = Bukkit.getPlayerExact(args[0]);

		if (target == null) {
			sender.sendMessage(ChatColor.RED + "This player could not be found!");
			return true;
		}

		new FreezeTask(plugin, sender, target);

		return true;
	}

}
