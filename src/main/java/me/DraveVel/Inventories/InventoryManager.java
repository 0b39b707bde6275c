package me.DraveVel.Inventories;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class InventoryManager {
	
	public static HashMap<String, ItemStack[]> inventoryContents = new HashMap<>();
	public static HashMap<String, ItemStack[]> armourContents = new HashMap<>();
	
	/**
	 * Saves a {@link Player}'s inventory to RAM
	 * 
	 * @param p - The {@link Player} to save the inventory of. 
	 */
	
	public static void saveInventory(Player p){
		PlayerInventory pi = p.getInventory();
		inventoryContents.put(p.getName(), pi.getContents());
		armourContents.put(p.getName(), pi.getArmorContents());
		
		pi.clear();
	}
	
	/**
	 * Restores a {@link Player}'s original inventory.
	 * @param p - The {@link Player} to restore inventory for. 
	 */
	
	public static void restoreInventory(Player p){
		PlayerInventory pi = p.getInventory();
		
		pi.clear();
		pi.setArmorContents(armourContents.get(p.getName()));
		pi.setContents(inventoryContents.get(p.getName()));
		
		p.updateInventory();
	}

}
