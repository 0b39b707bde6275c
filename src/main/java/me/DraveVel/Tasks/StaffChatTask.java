/*
 * Toggles staff-chat membership and broadcasts staff-chat messages. Membership is kept in
 * PlayerManager's static list, so it is shared with every other PlayerManager user. Broadcasts
 * read the format from the plugin config on each call.
 */
package me.DraveVel.Tasks;

import java.util.regex.Matcher;

import me.DraveVel.Utils.ConfigManager;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.Permission;
import me.DraveVel.Utils.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class StaffChatTask {

	public PlayerManager pm = new PlayerManager();
	private Plugin plugin;

	public StaffChatTask(Plugin p){
		this.plugin = p;
	}

	public void ToggleStaffChat(Player p) {
		if(!pm.isInStaffChat(p)) {

			enableStaffChat(p);
		}
		else {

			disableStaffChat(p);

		}
	}
	public void enableStaffChat(Player p) {
		pm.addToStaffChat(p);
		Messages.send(p, Messages.STAFF_CHAT_ENABLED);

	}
	public void disableStaffChat(Player p) {
		pm.removeFromStaffChat(p);
		Messages.send(p, Messages.STAFF_CHAT_DISABLED);

	}

	//formats the message and sends it to every player allowed to use staff chat and to the console
	public void chat(String name, String Message) {

		ConfigManager cm = new ConfigManager(plugin);

		String chatFormat = cm.getString("staff-chat-format");
		String newFormat = chatFormat.replaceAll("\\{PLAYER\\}", name);
		// quoteReplacement keeps $ and backslash in the message literal: format "{PLAYER}: {MSG}",
		// name Alex and message "costs $5" give "Alex: costs $5" instead of a group-reference
		// error.
		String finalFormat = newFormat.replaceAll("\\{MSG\\}", Matcher.quoteReplacement(Message));

		for(Player p : Bukkit.getOnlinePlayers()) {
			// Recipients are chosen by permission, not by staff-chat membership.
			if(Permission.has(p, Permission.STAFF_CHAT_TOGGLE)) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', finalFormat));
			}
		}
		plugin.getServer().getConsoleSender().sendMessage(finalFormat);

	}
}
