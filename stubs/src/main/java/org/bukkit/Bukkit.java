// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit;

import java.util.Collection;
import java.util.Set;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit, which refuses a second server, this stub replaces it.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Set<OfflinePlayer> getBannedPlayers() {
		return server.getBannedPlayers();
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
