/*
 * Plugin entry point: on enable it binds the admingui command to the command class and creates the
 * click listener, which registers itself.
 */
package de.jalrivo.gui;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * The command class replaces this each time it builds the menu.
	 */
	public Inventory inv = null;
	public Inventory kick = null;
	public Inventory ban = null;
	public Inventory pardon = null;
	public Inventory tp = null;

	public void onEnable() {
		registerCommands();
		System.out.println("[AdminGui] Successful installed plugin");
		registerEvent();

	}

	public void registerCommands() {

		getCommand("admingui").setExecutor(new commands(this));

	}

	public void registerEvent() {

		new InteractListener(this);

	}

}
