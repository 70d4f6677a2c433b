// Stand-in for CraftBukkit v1_8_R3, to run the plugin here.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Set;
import java.util.TreeSet;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer implements Player {
	private final CraftServer server;
	private final String name;
	boolean op;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final Set<String> unseenBy = new TreeSet<>();
	private Inventory open;

	CraftPlayer(CraftServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Prints "name gets: message" to standard output instead of sending chat to a client.
	 */
	public void sendMessage(String message) {
		System.out.println(name + " gets: " + message);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always returns true and fires no teleport event, where CraftBukkit fires one and can refuse.
	 */
	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public InventoryView openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " opens " + inventory);
		return new InventoryView() {
		};
	}

	public void closeInventory() {
		open = null;
		System.out.println(name + " closes the inventory");
	}

	/**
	 * Removes the player and prints the message, with no quit event as in CraftBukkit.
	 */
	public void kickPlayer(String message) {
		server.players.remove(name.toLowerCase());
		System.out.println(name + " was kicked: " + message);
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			((CraftPlayer) player).unseenBy.add(name);
		}
	}

	public void showPlayer(Player player) {
		((CraftPlayer) player).unseenBy.remove(name);
	}

	public boolean canSee(Player player) {
		return !((CraftPlayer) player).unseenBy.contains(name);
	}

	void click(int rawSlot) {
		Inventory inventory = open;
		if (inventory == null) {
			return;
		}
		ItemStack item = rawSlot >= 0 && rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : null;
		InventoryClickEvent event = new InventoryClickEvent(this, inventory, rawSlot, rawSlot, item);
		server.callEvent(event);
		if (!event.isCancelled() && item != null) {
			inventory.setItem(rawSlot, null);
		}
	}

	public String toString() {
		return name + " " + gameMode + " at " + location + ", unseen by " + unseenBy;
	}
}
