/*
 * Holds vanish, freeze and staff-chat state in static lists, so every PlayerManager instance reads
 * and writes the same data. Vanish and freeze are keyed by player name, staff chat by Player
 * object; staff status is read from PentopiaStaffMode.staffMode.
 */
package me.DraveVel.Utils;

import java.util.ArrayList;

import me.DraveVel.PentopiaStaffMode;

import org.bukkit.entity.Player;

public class PlayerManager
{

	private static ArrayList<String> vanished = new ArrayList<>();
	private static ArrayList<String> frozen = new ArrayList<>();
	private static ArrayList<Player> staffChat = new ArrayList<>();


	public boolean isVanished(Player p){
		return vanished.contains(p.getName());

	}

	public boolean canFly(Player p) {

		return p.getAllowFlight();

	}


	public boolean isFrozen(Player p){
		return frozen.contains(p.getName());
	}
	public boolean isStaff(Player p) {

		return PentopiaStaffMode.staffMode.contains(p.getName());
	}

	/**
	 * ArrayList allows duplicates and remove drops only the first match, so callers check isFrozen
	 * first; two freezes would need two unfreezes.
	 */
	public void freeze(Player p){

		frozen.add(p.getName());

	}
	/**
	 * Returns the shared list itself, so changes through it affect all instances.
	 */
	public ArrayList<String> getVanishedPlayers() {
		return vanished;
	}

	public ArrayList<String> getFrozenPlayers() {
		return frozen;
	}

	public void vanish(Player p){

		vanished.add(p.getName());

	}
	public void unfreeze(Player p){

		frozen.remove(p.getName());

	}
	public void unvanish(Player p){

		vanished.remove(p.getName());

	}
	public boolean isInStaffChat(Player p){

		return staffChat.contains(p);

	}
	public void addToStaffChat(Player p){

		staffChat.add(p);


	}
	public void removeFromStaffChat(Player p){

		staffChat.remove(p);

	}
	public ArrayList<Player> getStaffChat(){

		return staffChat;

	}

}
