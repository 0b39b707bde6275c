// Stand-in for Bukkit's Material: the item types the plug-in names, and AIR for an empty hand.
package org.bukkit;

public enum Material {
	AIR, CHEST, COMPASS, DIAMOND_SWORD, ICE, INK_SACK
}
