/*
 * Fixed chat texts written with ampersand colour codes, each sent to a player through send, which
 * converts the codes before sending.
 */
package me.DraveVel.Utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public enum Messages {

	STAFF_MODE_ENABLED("&l&4StaffMode>>&r&6Staff Mode &AEnabled"),
	STAFF_MODE_DISABLED("&l&4StaffMode>>&r&6Staff Mode &cDisabled"),
	STAFF_MODE_TOGGLE_OTHER("&l&4StaffMode>>&r&6Staff Mode Togggled for &6"),


	VANISH_ENABLED("&4Vanish Mode &AEnabled"),
	VANISH_DISABLED("&4Vanish Mode &cDisabled"),
	FROZEN("&bYou have been frozen"),
	UNFROZEN("&bYou have been unfrozen"),
	VANISH_PVP_DISABLED("&cYou May Not pvp whilst vanished!"),


	STAFF_CHAT_ENABLED("&l&4StaffChat>>&r&6Staff Chat &AEnabled"),
	STAFF_CHAT_DISABLED("&l&4StaffChat>>&r&6Staff Chat &cDisabled"),

	NO_PERMISSION("&cYou do not have permission to do this!"),
	NO_OTHER_PLAYERS("&l&4StaffMode>>&r&cThere are no valid online players to teleport to!"),
	RANDOM_TP("&l&4StaffMode>>&r&6You have teleported to &A{PLAYER}"),
	FREEZE_DISALLOW("&l&4StaffMode>>&r&cYou may not freeze this player!"),

	PLAYER_OFFLINE("&cThis Player could not be found!"),;

	private String message;

	Messages(String message){

		this.message = message;

	}
	/**
	 * Private, so text leaves the enum only through send and is always colour-translated.
	 */
	private String get(){

		return message;

	}
	public static void send(Player p, Messages msg){

		// translateAlternateColorCodes swaps '&' for the section sign only before a valid code
		// character, so "&cYou may not" turns red while a lone '&' in plain text stays.
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.get()));

	}
}
