// Stand-in for Bukkit's Bukkit class: static access to the one running Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server s) {
		server = s;
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
