// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	void kickPlayer(String message);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean canSee(Player player);
}
