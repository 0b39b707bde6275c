// Stand-in for Bukkit's PlayerInventory: 36 slots, 4 armour slots and the held hotbar slot of one player.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory implements Inventory {

	private final Player holder;
	private ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armour = new ItemStack[4];
	private int heldSlot;

	public PlayerInventory(Player holder) {
		this.holder = holder;
	}

	@Override
	public Player getHolder() {
		return holder;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		// Longer arrays are cut to 36 here, but Bukkit throws IllegalArgumentException when given
		// more items than the inventory holds.
		contents = Arrays.copyOf(items, 36);
	}

	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		armour = Arrays.copyOf(items, 4);
	}

	public void clear() {
		contents = new ItemStack[36];
		armour = new ItemStack[4];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		ItemStack held = contents[heldSlot];
		return held == null ? new ItemStack(Material.AIR, 0) : held;
	}
}
