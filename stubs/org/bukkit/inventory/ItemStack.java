// Stand-in for Bukkit's ItemStack: a type, an amount, a data value, an ItemMeta and enchantments.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	/**
	 * Bukkit hands back a copy of the meta, but this stub returns its own, so edits show even
	 * without setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		enchantments.put(ench, level);
	}

	@Override
	public String toString() {
		return amount + " " + type + ":" + durability + " " + meta.getDisplayName() + " " + enchantments;
	}
}
