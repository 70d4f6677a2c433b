/*
 * Handles every inventory click and routes it by the clicked inventory's title. In the
 * "§cAdminGui" menu built by the command class, item types either trigger actions directly or open
 * one of four player-list menus. Clicks in those lists act on the player whose name is in the
 * clicked head's display name. The four list inventories are created fresh for each click event
 * and filled only when their button is pressed. Titles are the only link between creating a menu
 * and handling it, so a title changed on one side must be changed on the other.
 */
package de.jalrivo.gui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InteractListener implements Listener {
	ArrayList<String> hidden = new ArrayList<String>();
	int i = 0;
	private Main plugin;

	/**
	 * Registering here means that creating the object is enough to start receiving click events.
	 */
	public InteractListener(Main main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onInv(InventoryClickEvent i) {
		Player p = (Player) i.getWhoClicked();

		// These are built on every click, even unrelated ones. Their titles are what the title
		// checks further down compare against.
		Inventory kick = p.getServer().createInventory(null, 54, "§6All players");
		Inventory ban = p.getServer().createInventory(null, 54, "§6Players");
		Inventory pardon = p.getServer().createInventory(null, 54, "§6Banned Players");
		Inventory tp = p.getServer().createInventory(null, 54, "§6Online Players");

		if (i.getInventory().getName().equalsIgnoreCase("§cAdminGui")) {

			// Cancelling keeps the buttons from being taken out of the menu or moved around.
			i.setCancelled(true);

			// clicks outside the inventory carry no item, and clicks below the menu press no button
			if (i.getCurrentItem() == null || i.getSlot() != i.getRawSlot()) {
				return;
			}

			// Each button is recognised by its material alone, so these materials must match the
			// ones the command class places. The checks are separate ifs, but a clicked item has
			// one type, so at most one of them fires.
			if (i.getCurrentItem().getType() == Material.GRASS) {
				p.sendMessage("§6Your Gamemode was set to Survival");
				p.setGameMode(GameMode.SURVIVAL);

			}
			if (i.getCurrentItem().getType() == Material.DIRT) {
				p.sendMessage("§6Your Gamemode was set to Adventure");
				p.setGameMode(GameMode.ADVENTURE);

			}
			if (i.getCurrentItem().getType() == Material.ARMOR_STAND) {
				p.sendMessage("§6Your Gamemode was set to Creative");
				p.setGameMode(GameMode.CREATIVE);

			}
			if (i.getCurrentItem().getType() == Material.POTION) {
				p.sendMessage("§6Your Gamemode was set to Spectator");
				p.setGameMode(GameMode.SPECTATOR);

			}
			if (i.getCurrentItem().getType() == Material.DAYLIGHT_DETECTOR) {

				p.sendMessage("§6Time was set to Day");
				p.getWorld().setTime(0);
			}
			if (i.getCurrentItem().getType() == Material.MOB_SPAWNER) {

				p.sendMessage("§6Time was set to Night");
				p.getWorld().setTime(13000);

			}
			if (i.getCurrentItem().getType() == Material.ENDER_PEARL) {

				Location loc = p.getLocation();

				// The loop also includes the clicker, who is teleported to their own location and
				// gets the message too.
				for (Player target : Bukkit.getOnlinePlayers()) {
					target.teleport(loc);
					target.sendMessage("§6You have been teleported to§6 " + p.getName());

				}

			}
			if (i.getCurrentItem().getType() == Material.GHAST_TEAR) {

				p.sendMessage("§6You are now invisible for other Players!");
				for (Player players : Bukkit.getOnlinePlayers()) {

					// The clicker's own hidePlayer call is included here as well; the GLOWSTONE
					// button reverses this with showPlayer for everyone online at that moment.
					players.hidePlayer(p);

				}

			}
			if (i.getCurrentItem().getType() == Material.GLOWSTONE) {

				p.sendMessage("§6You are now visible for other Players!");
				for (Player on : Bukkit.getOnlinePlayers()) {
					on.showPlayer(p);

				}

			}

			if (i.getCurrentItem().getType() == Material.SKULL_ITEM) {

				for (Player players : Bukkit.getOnlinePlayers()) {

					// The clicker is left out of the list. Each head's display name is "§6" plus
					// the player name, which the kick handler strips back to a name.
					if (players != p) {

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						ItemMeta mskull = skull.getItemMeta();

						mskull.setDisplayName("§6" + players.getName());

						skull.setItemMeta(mskull);

						kick.addItem(skull);

					}
					// This is called inside the loop, so the menu opens even when the clicker is
					// the only player online, showing an empty list.
					p.openInventory(kick);

				}
			}

			if (i.getCurrentItem().getType() == Material.BARRIER) {

				for (Player online : Bukkit.getOnlinePlayers()) {

					if (online != p) {

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						ItemMeta mskull = skull.getItemMeta();

						mskull.setDisplayName("§6" + online.getName());

						skull.setItemMeta(mskull);

						ban.addItem(skull);

					}

					p.openInventory(ban);

				}
			}
			if (i.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {

				// This lists banned accounts. With no bans the loop body never runs, and no menu
				// opens.
				for (OfflinePlayer banned : Bukkit.getBannedPlayers()) {

					ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					ItemMeta mskull = skull.getItemMeta();

					mskull.setDisplayName("§6" + banned.getName());

					skull.setItemMeta(mskull);

					pardon.addItem(skull);

					p.openInventory(pardon);

				}
			}
			if (i.getCurrentItem().getType() == Material.EYE_OF_ENDER) {

				for (Player on : Bukkit.getOnlinePlayers()) {

					if (on != p) {

					ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta skullmeta = (SkullMeta) skull.getItemMeta();

					skullmeta.setOwner(on.getName());

					skullmeta.setDisplayName("§6" + on.getName());
					skull.setItemMeta(skullmeta);

					// The head carries its owner's name as well as the display name, but only the
					// display name is read back on click.
					tp.addItem(CraftItemStack.asBukkitCopy(CraftItemStack.asNMSCopy(skull)));

					p.openInventory(tp);

					}

				}

			}
		}

		if (i.getInventory().getName().equalsIgnoreCase("§6All players")) {
			// Only clicks in the top inventory on an item with meta count. For example, a head
			// named "§6Alex" is stripped to "Alex", and the kick happens only if that name
			// resolves to an online player. Any click in this menu is cancelled.
			if (i.getSlot() == i.getRawSlot() && i.getCurrentItem() != null && i.getCurrentItem().hasItemMeta()) {
				String playername = ChatColor.stripColor(i.getCurrentItem().getItemMeta().getDisplayName());
				Player target = Bukkit.getPlayer(playername);

				if (target != null) {
					target.kickPlayer("§cYou were kicked by an Operator!");
					p.closeInventory();
					p.sendMessage("§6Player§c " + target.getName() + "§6 was kicked by you!");
				}
			}
			i.setCancelled(true);
		}

		if (i.getInventory().getName().equalsIgnoreCase("§6Players")) {
			if (i.getSlot() == i.getRawSlot() && i.getCurrentItem() != null && i.getCurrentItem().hasItemMeta()) {
				String playername = ChatColor.stripColor(i.getCurrentItem().getItemMeta().getDisplayName());
				Player target = Bukkit.getPlayer(playername);

				if (target != null) {
					// The ban runs as a console command, so it does not depend on the clicker's
					// own permissions. The text after the name is passed along as the reason.
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
							"ban " + target.getName() + " §cYou were banned by an Operator");
					p.closeInventory();
					p.sendMessage("§6Player§c " + target.getName() + "§6 was banned by you!");
				}
			}
			i.setCancelled(true);
		}

		if (i.getInventory().getName().equalsIgnoreCase("§6Banned Players")) {
			p.sendMessage("1");

			if (i.getSlot() == i.getRawSlot() && i.getCurrentItem() != null && i.getCurrentItem().hasItemMeta()) {
				p.sendMessage("2");
				// The stripped name is handed straight to the pardon command without an
				// online-player lookup.
				String playername = ChatColor.stripColor(i.getCurrentItem().getItemMeta().getDisplayName());
				i.setCancelled(true);
				p.sendMessage("3");
				Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
						"pardon " + playername);
				p.closeInventory();
				p.sendMessage("§6Unbanned " + playername);

			}

		}

		if (i.getInventory().getName().equalsIgnoreCase("§6Online Players")) {
			if (i.getSlot() == i.getRawSlot() && i.getCurrentItem() != null && i.getCurrentItem().hasItemMeta()) {
				String playername = ChatColor.stripColor(i.getCurrentItem().getItemMeta().getDisplayName());
				Player target = Bukkit.getPlayer(playername);

				if (target != null) {
					// The menu is closed before the teleport, and the move only happens when the
					// named player is online.
					p.closeInventory();
					p.teleport(target);
					p.sendMessage("§6You have been teleported to" + target.getName());
				}
			}
			i.setCancelled(true);
		}

	}

}
