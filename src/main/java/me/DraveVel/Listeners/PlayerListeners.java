package me.DraveVel.Listeners;

import me.DraveVel.Inventories.StaffInventory;
import me.DraveVel.Tasks.StaffChatTask;
import me.DraveVel.Tasks.ToggleStaffMode;
import me.DraveVel.Tasks.VanishTask;
import me.DraveVel.Utils.ConfigManager;
import me.DraveVel.Utils.ItemManager;
import me.DraveVel.Utils.Permission;
import me.DraveVel.Utils.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryInteractEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class PlayerListeners implements Listener {

	public PlayerManager pm = new PlayerManager();

	public Plugin plugin;

	public ConfigManager cm;

	public PlayerListeners(final Plugin plugin) {
		this.plugin = plugin;
		cm = new ConfigManager(plugin);
	}

	/**
	 * Checks to see if the {@link Player} is frozen, cancels any clicks
	 * accordingly, Handles any right clicks done by a staff member on air or
	 * blocks. And calls in the {@link ItemManager} to handle the action.
	 * 
	 * @param e
	 *            : {@link PlayerInteractEvent}
	 */
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (pm.isFrozen(p)) {
			e.setCancelled(true);
		}
		if (pm.isStaff(p)) {
			if (e.getAction().equals(Action.RIGHT_CLICK_AIR)
					|| e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				ItemStack held = p.getInventory().getItemInHand();
				ItemMeta im = held.getItemMeta();
				new ItemManager(plugin, p, held, im);
			}
		}
	}

	/**
	 * If a player leaves the server while in staff mode they are removed from
	 * staff mode.
	 * 
	 * @param e
	 *            : {@link PlayerQuitEvent}
	 */
	@EventHandler
	public void onLeave(final PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (pm.isStaff(p)) {
			ToggleStaffMode.DisableStaffMode(p);
		}
	}

	/**
	 * Checks to see if the {@link Player} is either frozen or in staff mode and
	 * cancels any inventory clicks if so.
	 * 
	 * @param e
	 *            : {@link InventoryClickEvent}
	 */
	@EventHandler
	public void onInventoryClick(final InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (pm.isFrozen(p)) {
			e.setCancelled(true);
		}
		if (pm.isStaff(p)) {
			e.setCancelled(true);
			StaffInventory.updateInventory(p);
		}
	}

	/**
	 * Checks to see if the {@link Player} is frozen or in staff mode and
	 * cancels any inventory interactions
	 * 
	 * @param e
	 *            : {@link InventoryDragEvent}
	 */
	@EventHandler
	public void onInventoryDrag(final InventoryDragEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (pm.isFrozen(p)) {
			e.setCancelled(true);
		}
		if (pm.isStaff(p)) {
			e.setCancelled(true);
			StaffInventory.updateInventory(p);
		}
	}

	/**
	 * Prevents staff and frozen players from dropping items.
	 * 
	 * @param e
	 *            : {@link PlayerDropItemEvent}
	 */
	@EventHandler
	public void onItemDropEvent(final PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (pm.isStaff(p) || pm.isFrozen(p)) {
			e.setCancelled(true);
		}
	}

	/**
	 * Prevents staff and frozen players from picking up items off the ground.
	 * 
	 * @param e
	 *            : {@link PlayerPickupItemEvent}
	 */
	@EventHandler
	public void onPickupEvent(final PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if (pm.isStaff(p) || pm.isFrozen(p)) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onInventoryInteract(final InventoryInteractEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (pm.isStaff(p) || pm.isFrozen(p)) {
			e.setCancelled(true);
		}
	}

	/**
	 * Checks to see if the {@link Player} is frozen and cancels any movement
	 * 
	 * @param e
	 *            : {@link PlayerMoveEvent}
	 */
	@EventHandler
	public void onPlayerMove(final PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (pm.isFrozen(p)) {
			e.setCancelled(true);
		}
	}

	/**
	 * Checks if the {@link Player} is frozen and cancels any blocks being
	 * broken, also prevents staff from accidentally breaking any blocks. Staff
	 * with the {@link Permission#STAFF_MODE_BREAK} permission can destroy blocks.
	 * 
	 * @param e
	 *            : {@link BlockBreakEvent}
	 */
	@EventHandler
	public void onPlayerBreak(final BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (pm.isFrozen(p)) {
			e.setCancelled(true);
		}
		if (pm.isStaff(p)) {
			if (Permission.has(p, Permission.STAFF_MODE_BREAK)) {
				return;
			}
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerPlace(final BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (pm.isFrozen(p) || pm.isStaff(p)) {
			e.setCancelled(true);
		}
	}

	/**
	 * Hides all vanished {@link Player}s from the joining {@link Player},
	 * unless they are allowed to see vanished players.
	 * 
	 * @param e
	 *            : {@link PlayerJoinEvent}
	 */
	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (Permission.has(p, Permission.VANISH_SEE_HUMAN)) {
			return;
		} else {
			for (String s : pm.getVanishedPlayers()) {
				Player vanish = Bukkit.getPlayerExact(s);
				VanishTask.vanish(vanish, p);
			}
		}
	}

	@EventHandler
	public void onPlayerChat(final AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (pm.isInStaffChat(p)) {
			e.setCancelled(true);
			String message = " " + e.getMessage();
			StaffChatTask sct = new StaffChatTask(plugin);
			sct.chat(p.getName(), message);
		}
		if (pm.isFrozen(p)) {
			if (!cm.getBoolean("frozen-allow-chat")) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.BLUE
						+ "You may not do this whilst frozen!");
			}
		}
	}

	@EventHandler
	public void onPlayerCommand(final PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();

		if (pm.isFrozen(p)) {
			if (!cm.getBoolean("frozen-allow-commands")) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.BLUE
						+ "You may not do this whilst frozen!");
			}
		}
	}

}
