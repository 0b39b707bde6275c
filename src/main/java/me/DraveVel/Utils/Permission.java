/*
 * Maps each staff action to its permission node string, and has checks a player against a node
 * through Bukkit's permission lookup.
 */
package me.DraveVel.Utils;

import org.bukkit.entity.Player;

public enum Permission {

	STAFF_MODE_TOGGLE("staff.mode.toggle"),
	STAFF_MODE_TOGGLE_OTHERS("staff.mode.toggle.others"),
	STAFF_CHAT_TOGGLE("staff.chat.toggle"),
	STAFF_MODE_BREAK("staff.mode.break"),
	FREEZE_TOGGLE("staff.freeze.toggle"),
	FREEZE_EXEMPT("staff.freeze.exempt"),
	VANISH_TOGGLE("staff.vanish.toggle"),
	VANISH_TOGGLE_OTHERS("staff.vanish.toggle.others"),
	VANISH_SEE_HUMAN("staff.vanish.see"),
	RANDOM_TELEPORT("staff.rtp.use"),
	INVSEE_USE("staff.invsee.use");

	public String Permission;

	Permission(String permission) {

		this.Permission = permission;

	}

	private String getPermission() {

		return this.Permission;

	}
	/**
	 * Delegates to Player.hasPermission with the constant's node; for example, FREEZE_EXEMPT
	 * checks staff.freeze.exempt.
	 */
	public static boolean has(Player p, Permission perm) {

		return p.hasPermission(perm.getPermission());

	}

}
