/*
 * Builds a fixed kit of staff tool items and places them in hotbar slots 0, 2, 4, 6 and 8 of a
 * player's inventory. The stacks are shared static fields, and setItemMeta changes them in place,
 * so names and the sword enchantment show only on stacks placed after it runs.
 * enableStaffInventory always puts VanishDi in slot 6. updateInventory chooses between the two dye
 * stacks by asking PlayerManager whether the player is vanished.
 */
package me.DraveVel.Inventories;

import me.DraveVel.Utils.PlayerManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class StaffInventory {
    /**
     * Shared static stacks: every player given the kit gets these same objects, not fresh ones.
     */
    private static ItemStack Sword = new ItemStack(Material.DIAMOND_SWORD, 1);
    private static ItemStack Freeze = new ItemStack(Material.ICE, 1);
    private static ItemStack Invsee = new ItemStack(Material.CHEST, 1);
    /**
     * VanishEn and VanishDi differ only in their dye data value, and both get the same display
     * name, so that value alone tells the vanished and visible states apart in slot 6.
     */
    private static ItemStack VanishEn = new ItemStack(Material.INK_SACK, 1, (short) 10);
    private static ItemStack VanishDi = new ItemStack(Material.INK_SACK, 1, (short) 8);
    private static ItemStack RandomTp = new ItemStack(Material.COMPASS, 1);
    private static PlayerManager pm = new PlayerManager();

    /**
     * Gives a {@link Player} the Staff Inventory
     * 
     * @param p - The {@link Player} to give the Staff Inventory. 
     */
	public static void enableStaffInventory(final Player p) {
        PlayerInventory pi = p.getInventory();

        pi.setItem(0, Sword);
        pi.setItem(2, RandomTp);
        pi.setItem(4, Freeze);
        pi.setItem(6, VanishDi);
        pi.setItem(8, Invsee);
    }

    /**
     * Sets the {@link ItemMeta} information for each staff item.
     */
    public static void setItemMeta() {
        ItemMeta sim = Sword.getItemMeta();
        sim.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "The Hacker Smasher");
        Sword.setItemMeta(sim);
        // addUnsafeEnchantment skips Bukkit's level limit, which allows Sharpness at level 10000.
        Sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10000);
        ItemMeta fim = Freeze.getItemMeta();
        fim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Toggle Freeze");
        Freeze.setItemMeta(fim);

        ItemMeta cim = Invsee.getItemMeta();
        cim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Invsee");
        Invsee.setItemMeta(cim);

        ItemMeta veim = VanishEn.getItemMeta();
        veim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Toggle Vanish");
        VanishEn.setItemMeta(veim);

        ItemMeta vdim = VanishDi.getItemMeta();
        vdim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Toggle Vanish");
        VanishDi.setItemMeta(vdim);

        ItemMeta rtim = RandomTp.getItemMeta();
        rtim.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Random Teleport");
        RandomTp.setItemMeta(rtim);

    }

    /**
     * Updates the positioning of the staff inventory to show
     * if the {@link Player} is currently vanished or not.
     * 
     * @param p - {@link Player} to check and change.
     */
	public static void updateInventory(Player p) {
        PlayerInventory pi = p.getInventory();

        pi.setItem(0, Sword);
        pi.setItem(2, RandomTp);
        pi.setItem(4, Freeze);
        // Vanished players get VanishEn in slot 6 and everyone else gets VanishDi, the same stack
        // enableStaffInventory always uses.
        if (pm.isVanished(p)) {
            pi.setItem(6, VanishEn);
        } else {
            pi.setItem(6, VanishDi);
        }
        pi.setItem(8, Invsee);
    }
}
