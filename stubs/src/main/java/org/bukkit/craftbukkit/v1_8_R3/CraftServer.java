// Stand-in for CraftBukkit v1_8_R3's server: loads the plugin from plugin.yml, plays typed console lines.
package org.bukkit.craftbukkit.v1_8_R3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, ConsoleCommandSender {
	public final Map<String, PluginCommand> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> banned = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private final List<Consumer<Event>> handlers = new ArrayList<>();
	private final CraftWorld world = new CraftWorld();

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		server.load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	/**
	 * Reads /plugin.yml from the classpath, adds a bare PluginCommand for each command key, sets
	 * the Bukkit server and calls onEnable; CraftBukkit instead gives each plugin its own class
	 * loader and also calls onLoad.
	 */
	public JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		Bukkit.setServer(this);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "join":
			players.put(words[1].toLowerCase(), new CraftPlayer(this, words[1], new Location(world,
					Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))));
			break;
		case "op":
			((CraftPlayer) getPlayer(words[1])).op = true;
			break;
		case "list":
			players.values().forEach(System.out::println);
			System.out.println("time " + world.getTime() + ", banned " + banned);
			break;
		case "ban":
		case "pardon":
			dispatchCommand(this, line.trim());
			break;
		default:
			CraftPlayer player = (CraftPlayer) getPlayer(words[0]);
			PluginCommand command = commands.get(words[1].substring(1).toLowerCase());
			if (player == null) {
				System.out.println("No player " + words[0] + " is online");
			} else if (words[1].equals("click")) {
				player.click(Integer.parseInt(words[2]));
			} else if (command == null) {
				player.sendMessage("Unknown command");
			} else {
				command.getExecutor().onCommand(player, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * Handlers run in registration order with no priorities, and an exception from one reaches the
	 * caller, where Bukkit logs it and goes on to the next listener.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e.getCause());
						}
					}
				});
			}
		}
	}

	public void callEvent(Event event) {
		handlers.forEach(handler -> handler.accept(event));
	}

	/**
	 * The owner is ignored.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new CraftInventory(size, title);
	}

	/**
	 * Only "ban" and "pardon" are known; a ban kicks an online player with the rest of the line as
	 * the message, and names match ignoring case.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ", 3);
		if (words[0].equals("ban")) {
			banned.add(words[1]);
			Player player = getPlayer(words[1]);
			if (player != null) {
				player.kickPlayer(words.length > 2 ? words[2] : "");
			}
		} else if (words[0].equals("pardon")) {
			banned.remove(words[1]);
		} else {
			return false;
		}
		return true;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/**
	 * Each entry carries only a name.
	 */
	public Set<OfflinePlayer> getBannedPlayers() {
		Set<OfflinePlayer> set = new LinkedHashSet<>();
		for (String name : banned) {
			set.add(() -> name);
		}
		return set;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void sendMessage(String message) {
		System.out.println("Console gets: " + message);
	}

	public Server getServer() {
		return this;
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean isOp() {
		return true;
	}
}
