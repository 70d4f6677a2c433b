/*
 * Builds and opens the 18-slot "§cAdminGui" menu for an operator who runs the command. Each button
 * is an item whose material the click listener maps to an action; display names and lore only
 * inform the player. The menu is rebuilt on every call and stored in the plugin's shared field,
 * replacing the previous one.
 */
package de.jalrivo.gui;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class commands implements CommandExecutor {
	private Main plugin;

	public commands(Main main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console and other non-player senders get a message instead, since the menu needs a
		// player to open it in.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can open the AdminGui");
			return true;
		}
		Player p = (Player) sender;
		// Only operators may open the menu; everyone else gets a refusal message.
		if (p.isOp()) {
			if (cmd.getName().equalsIgnoreCase("admingui")) {

				// Eighteen slots make two rows of nine. This title must equal the one the listener
				// compares against, apart from letter case.
				plugin.inv = p.getServer().createInventory(null, 18, "§cAdminGui");

				// The material of each item is what selects its action in the listener, so
				// changing a material here without changing it there breaks that button.
				ItemStack grass = new ItemStack(Material.GRASS);
				ItemMeta grassmeta = grass.getItemMeta();
				grassmeta.setDisplayName("§6Gamemode 0");
				ArrayList<String> loregrass = new ArrayList<>();
				loregrass.add("§6Set your Gamemode to Survival!");
				grassmeta.setLore(loregrass);

				grass.setItemMeta(grassmeta);

				ItemStack dirt = new ItemStack(Material.DIRT);
				ItemMeta Metadirt = dirt.getItemMeta();
				Metadirt.setDisplayName("§6Gamemode 2");
				ArrayList<String> loredirt = new ArrayList<>();
				loredirt.add("§6Set your Gamemode to Adventure");
				Metadirt.setLore(loredirt);

				dirt.setItemMeta(Metadirt);
				
				ItemStack armorstand = new ItemStack(Material.ARMOR_STAND);
				ItemMeta armorstandmeta = armorstand.getItemMeta();
				armorstandmeta.setDisplayName("§6Gamemode 1");
				ArrayList<String> lorearmorstand = new ArrayList<>();
				lorearmorstand.add("§6Set your Gamemode to Creative");
				armorstandmeta.setLore(lorearmorstand);

				armorstand.setItemMeta(armorstandmeta);

				ItemStack Trank = new ItemStack(Material.POTION);
				ItemMeta MetaTrank = Trank.getItemMeta();
				MetaTrank.setDisplayName("§6Gamemode 3");
				ArrayList<String> loreTrank = new ArrayList<>();
				loreTrank.add("§6Set your Gamemode to Spectator");
				MetaTrank.setLore(loreTrank);

				Trank.setItemMeta(MetaTrank);

				ItemStack day = new ItemStack(Material.DAYLIGHT_DETECTOR);
				ItemMeta MetaDay = day.getItemMeta();
				MetaDay.setDisplayName("§6Day");
				ArrayList<String> loreDay = new ArrayList<>();
				loreDay.add("§6Set time to day");
				MetaDay.setLore(loreDay);

				day.setItemMeta(MetaDay);

				ItemStack night = new ItemStack(Material.MOB_SPAWNER);
				ItemMeta Metanight = night.getItemMeta();
				Metanight.setDisplayName("§6Night");
				ArrayList<String> lorenight = new ArrayList<>();
				lorenight.add("§6Set time to night");
				Metanight.setLore(lorenight);

				night.setItemMeta(Metanight);

				ItemStack Pearl = new ItemStack(Material.ENDER_PEARL);
				ItemMeta MetaPearl = Pearl.getItemMeta();
				MetaPearl.setDisplayName("§6Tpall");
				ArrayList<String> lorePearl = new ArrayList<>();
				lorePearl.add("§6Teleport all Players to your Location");
				MetaPearl.setLore(lorePearl);

				Pearl.setItemMeta(MetaPearl);
				
				ItemStack tear = new ItemStack(Material.GHAST_TEAR);
				ItemMeta metatear = tear.getItemMeta();
				metatear.setDisplayName("§6Vanish");
				ArrayList<String> loretear = new ArrayList<>();
				loretear.add("§6Make you invisible for other Players");
				metatear.setLore(loretear);

				tear.setItemMeta(metatear);
				
				ItemStack glowstone = new ItemStack(Material.GLOWSTONE);
				ItemMeta metaglowstone = glowstone.getItemMeta();
				metaglowstone.setDisplayName("§6Unvanish");
				ArrayList<String>	loreglow = new ArrayList<>();
				loreglow.add("§6Make you visible!");
				metaglowstone.setLore(loreglow);
				
				glowstone.setItemMeta(metaglowstone);
				
				// This head opens the kick list. The listener checks only its material, so the
				// damage value 2 does not affect which action runs.
				ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short)2);
				ItemMeta mskull = skull.getItemMeta();
				
				mskull.setDisplayName("§6Kick player");
				skull.setItemMeta(mskull);

				ItemStack ban = new ItemStack(Material.BARRIER);
				ItemMeta mban = ban.getItemMeta();

				mban.setDisplayName("§6Ban Player");
				ban.setItemMeta(mban);

				ItemStack red = new ItemStack(Material.REDSTONE_BLOCK);
				ItemMeta mred = red.getItemMeta();

				mred.setDisplayName("§6Pardon Players");
				red.setItemMeta(mred);

				ItemStack end = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta mend = end.getItemMeta();
				
				mend.setDisplayName("§6Teleport you to another Player");
				end.setItemMeta(mend);
				
				// Slots 0 to 8 fill the first row with gamemode, time, teleport and vanish
				// buttons, and slots 9 to 12 start the second row with the four list buttons. Each
				// call targets a fixed slot, so the order of the calls does not change the layout.
				plugin.inv.setItem(12, end);
				plugin.inv.setItem(11, red);
				plugin.inv.setItem(10, ban);
				plugin.inv.setItem(9, skull);
				
				
				plugin.inv.setItem(8, glowstone);
				plugin.inv.setItem(7, tear);
				
				plugin.inv.setItem(6, Pearl);
				plugin.inv.setItem(5, night);
				plugin.inv.setItem(4, day);

				plugin.inv.setItem(3, Trank);
				plugin.inv.setItem(2, armorstand);
				plugin.inv.setItem(0, grass);
				plugin.inv.setItem(1, dirt);
				
				
				

				
				
				
				p.openInventory(plugin.inv);
			}

		} else {
			p.sendMessage("§cYou don't have enough permissions");
		}
		// Every path returns true, so Bukkit never shows the command's usage text.
		return true;

	}
}
