// Stand-in for Bukkit's Server: the online players in join order, the plug-in manager, the console and the logger.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final Collection<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = Logger.getLogger("Minecraft");
	private final CommandSender console;

	public Server(PrintStream out) {
		console = message -> out.println("[console] " + message);
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Bukkit's getPlayer also matches names by their start, but this stub finds only exact,
	 * case-insensitive names.
	 */
	public Player getPlayer(String name) {
		return getPlayerExact(name);
	}

	public Player getPlayerExact(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
