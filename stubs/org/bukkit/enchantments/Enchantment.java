// Stand-in for Bukkit's Enchantment: the one the plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL
}
