// Stand-in for Bukkit's Player: an online player with permissions, game mode, inventory, the inventory it has open,
// the players hidden from it, and every message it is sent (printed as "[name] text").
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Set<Player> hidden = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;
	private boolean collidable = true;

	public Player(String name, Collection<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = new HashSet<>(permissions);
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/** Creative mode lets a player fly. */
	public boolean getAllowFlight() {
		return gameMode == GameMode.CREATIVE;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Sends the inventory to the client: nothing to do without one. */
	public void updateInventory() {
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public boolean isCollidable() {
		return collidable;
	}

	public void setCollidable(boolean collidable) {
		this.collidable = collidable;
	}

	public void hidePlayer(Player p) {
		if (p != this) {
			hidden.add(p);
		}
	}

	public void showPlayer(Player p) {
		hidden.remove(p);
	}

	public boolean canSee(Player p) {
		return !hidden.contains(p);
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}
}
