/*
 * Plugin entry point that registers commands and event listeners and prepares the staff items at
 * startup, then takes each listed player out of staff mode at shutdown. staffMode is a public
 * static list of player name strings, so any class can reach it.
 */
package me.DraveVel;

import java.util.ArrayList;
import java.util.logging.Logger;

import me.DraveVel.Inventories.StaffInventory;
import me.DraveVel.Listeners.EntityListener;
import me.DraveVel.Listeners.PlayerListeners;
import me.DraveVel.Tasks.ToggleStaffMode;
import me.DraveVel.commands.CommandFreeze;
import me.DraveVel.commands.CommandStaff;
import me.DraveVel.commands.CommandStaffChat;
import me.DraveVel.commands.CommandVanish;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PentopiaStaffMode extends JavaPlugin {
	
	/**
	 * Holds names that onDisable resolves with getServer().getPlayer.
	 */
	public static ArrayList<String> staffMode = new ArrayList<String>();
	public Logger logger = this.getServer().getLogger();
	
	@Override
	public void onEnable(){
		logger.info("Pentopia Staff Mode has started!");
		this.getCommand("staff").setExecutor(new CommandStaff());
		this.getCommand("freeze").setExecutor(new CommandFreeze(this));
		this.getCommand("vanish").setExecutor(new CommandVanish(this));
		this.getCommand("staffchat").setExecutor(new CommandStaffChat(this));
		this.getServer().getPluginManager().registerEvents(new EntityListener(), this);
		this.getServer().getPluginManager().registerEvents(new PlayerListeners(this), this);
		// Names and enchants the shared static staff items once during startup.
		StaffInventory.setItemMeta();
		// Copies default values into the loaded config, and saveConfig writes the result to disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	@Override
	public void onDisable(){
		// The loop runs over a copy so it stays valid if DisableStaffMode removes the name from
		// staffMode mid-loop.
		for(String s : new ArrayList<String>(staffMode)){
			Player p = getServer().getPlayer(s);
			ToggleStaffMode.DisableStaffMode(p);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&4StaffMode>>&r&6Staff Mode was disabled due to the plugin being disabled!")); 
		}
	}

}
