package me.DraveVel.Tasks;

import java.util.Random;

import me.DraveVel.Utils.ConfigManager;
import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RandomTeleportTask {

	private PlayerManager pm = new PlayerManager();


	public RandomTeleportTask(Plugin plugin, Player p) {

		ConfigManager cm = new ConfigManager(plugin);

		boolean includeStaff = cm.getBoolean("inlcude-staff"); //staff are only valid targets if the config allows it
		int validPlayers = 0;
		for(Player target : Bukkit.getServer().getOnlinePlayers()){
			if(isValidTarget(p, target, includeStaff)) {
				validPlayers++;
			}
		}
		if(validPlayers == 0) { //no other valid players online
			Messages.send(p, Messages.NO_OTHER_PLAYERS);
			return;
		}
		int randIndex = new Random().nextInt(validPlayers); //pick among the valid others
		int PlayersEncountered = 0;
		
		Online: for(Player target : Bukkit.getServer().getOnlinePlayers()){
			if(!isValidTarget(p, target, includeStaff)) { //ignore self, and staff unless the config allows them
				continue Online;
			}
			if(PlayersEncountered++ == randIndex) {//if the current player in the array is the random one
				teleport(p, target);
				return;
			}
		}

	}

	private boolean isValidTarget(Player p, Player target, boolean includeStaff) {

		return !target.equals(p) && (includeStaff || !pm.isStaff(target));

	}

	private void teleport(Player p, Player target) {

		p.teleport(target);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6You have been teleported to &A" + target.getName()));

	}


}
