// Stand-in for Bukkit's JavaPlugin: a plug-in's main class, with the commands of its plugin.yml,
// and its config.yml: the data folder's (plugins/<name>/ under the working folder) over the jar's as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private final Server server = Bukkit.getServer();
	private final Map<String, Object> description = load(resource("plugin.yml"));
	private final File configFile = new File(new File("plugins", (String) description.get("name")), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		// A plugin.yml with no commands section throws NullPointerException here, whereas Bukkit's
		// getCommand returns null.
		Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(name);
		return command == null ? null : commands.computeIfAbsent(name, n -> new PluginCommand((String) command.get("usage")));
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : null) {
				config = new FileConfiguration(load(in), load(resource("config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private InputStream resource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> yaml = in == null ? null : new Yaml().load(in);
		return yaml == null ? new LinkedHashMap<>() : yaml;
	}
}
