/*
 * Thin reader over the plugin's configuration: each getter asks the plugin for its loaded config
 * on every call and returns the value at the given dotted path.
 */
package me.DraveVel.Utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

	public Plugin p;
	public File file;
	public FileConfiguration fc;
	
	public ConfigManager(Plugin p) {

		this.p = p;
		
	}
	public boolean getBoolean(String node) {
		
		return p.getConfig().getBoolean(node);
		
	}
	public String getString(String node) {
		
		return p.getConfig().getString(node);
		
	}
	
	
	
}
