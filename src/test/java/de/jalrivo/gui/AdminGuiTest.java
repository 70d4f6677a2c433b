/*
 * Runs the plugin end to end on the stub server. Before each test it loads the plugin from
 * plugin.yml, joins three players, makes Alice an operator and has her run /admingui, so her menu
 * is open. Tests then play console-style lines such as "Alice click 5", which CraftPlayer.click
 * turns into InventoryClickEvents, and check the captured output along with player and world
 * state. All printing goes into one buffer for the whole test, so assertions use contains rather
 * than equality.
 */
package de.jalrivo.gui;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AdminGuiTest {
	/**
	 * Put back in stop, so output after a test no longer lands in that test's buffer.
	 */
	private final PrintStream console = System.out;
	/**
	 * Never reset, so play returns all output since start, setup messages included.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * JUnit makes a new instance per test, so each test gets its own server, players, bans and
	 * world.
	 */
	private final CraftServer server = new CraftServer();
	private Main main;

	@Before
	public void start() throws Exception {
		// Autoflush sends each println to the buffer at once, and UTF-8 keeps the § marks intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		main = (Main) server.load();
		// Alice joins at 1 2 3, Bob at 7 8 9 and Carl at 4 5 6; only Alice is an operator.
		play("join Alice 1 2 3", "join Bob 7 8 9", "join Carl 4 5 6", "op Alice", "Alice /admingui");
	}

	@After
	public void stop() {
		System.setOut(console);
	}

	/**
	 * With no lines, play just returns the output gathered so far.
	 */
	private String play(String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	/**
	 * The event carries a new, empty 54-slot inventory, so only its title, slots and item link it
	 * to a menu; every such click must come back cancelled.
	 */
	private void click(int slot, int rawSlot, ItemStack item, String title) {
		InventoryClickEvent click = new InventoryClickEvent(player("Alice"), server.createInventory(null, 54, title), slot,
				rawSlot, item);
		server.callEvent(click);
		assertTrue(click.isCancelled());
	}

	@Test
	public void loadEnablesThePluginWithCommandAndListener() throws Exception {
		assertTrue(play().startsWith("[AdminGui] Successful installed plugin\n"));
		assertTrue(main.getCommand("admingui").getExecutor() instanceof commands);
		// A click on an empty slot of a menu with the admin title must still be cancelled.
		click(0, 0, null, "§cAdminGui");
	}

	@Test
	public void adminguiOpensTheMenuForOperatorsOnly() throws Exception {
		String said = play("Bob /admingui");
		assertTrue(said.contains("Alice opens §cAdminGui\n"));
		assertTrue(said.contains("Bob gets: §cYou don't have enough permissions"));
		assertFalse(said.contains("Bob opens"));
		String buttons = "GRASS DIRT ARMOR_STAND POTION DAYLIGHT_DETECTOR MOB_SPAWNER ENDER_PEARL GHAST_TEAR GLOWSTONE "
				+ "SKULL_ITEM BARRIER REDSTONE_BLOCK EYE_OF_ENDER";
		StringBuilder found = new StringBuilder();
		// Appends the types of filled slots in order, so the check covers button order, not slot
		// positions.
		for (int slot = 0; slot < main.inv.getSize(); slot++) {
			found.append(main.inv.getItem(slot) == null ? "" : " " + main.inv.getItem(slot).getType());
		}
		assertEquals(18, main.inv.getSize());
		assertEquals(" " + buttons, found.toString());
	}

	@Test
	public void menuKeepsItsButtons() throws Exception {
		String before = main.inv.toString();
		// Slot 17 is the last of 18, and -999 gives a null item; CraftPlayer.click empties any
		// slot whose click is not cancelled, so an unchanged listing shows all three clicks were
		// cancelled.
		play("Alice click 0", "Alice click 17", "Alice click -999");
		assertEquals(before, main.inv.toString());
	}

	@Test
	public void gameModeButtons() throws Exception {
		// Raw slot 45 lies beyond the 18-slot menu, so this armour stand must leave the default
		// SURVIVAL.
		click(0, 45, new ItemStack(Material.ARMOR_STAND), "§cAdminGui");
		assertEquals("SURVIVAL", player("Alice").getGameMode().name());
		String[] modes = { "Survival", "Adventure", "Creative", "Spectator" };
		// Slots 0 to 3 index modes, and this order changes the mode on every click: starting from
		// SURVIVAL, slot 2 gives CREATIVE.
		for (int slot : new int[] { 2, 1, 3, 0 }) {
			assertTrue(play("Alice click " + slot).contains("Alice gets: §6Your Gamemode was set to " + modes[slot]));
			assertEquals(modes[slot].toUpperCase(), player("Alice").getGameMode().name());
		}
	}

	@Test
	public void dayAndNightButtons() throws Exception {
		assertTrue(play("Alice click 5").contains("Alice gets: §6Time was set to Night"));
		// Bob shares the server's single world, so Alice's click shows in his time too.
		assertEquals(13000, player("Bob").getWorld().getTime());
		assertTrue(play("Alice click 4").contains("Alice gets: §6Time was set to Day"));
		assertEquals(0, player("Bob").getWorld().getTime());
	}

	@Test
	public void teleportAllButton() throws Exception {
		String said = play("Alice click 6");
		for (String name : new String[] { "Alice", "Bob", "Carl" }) {
			assertTrue(said.contains(name + " gets: §6You have been teleported to§6 Alice"));
			assertEquals("1.0 2.0 3.0", player(name).getLocation().toString());
		}
	}

	@Test
	public void vanishAndUnvanishButtons() throws Exception {
		assertTrue(play("Alice click 7").contains("Alice gets: §6You are now invisible for other Players!"));
		assertFalse(player("Bob").canSee(player("Alice")) || player("Carl").canSee(player("Alice")));
		assertTrue(play("Alice click 8").contains("Alice gets: §6You are now visible for other Players!"));
		assertTrue(player("Bob").canSee(player("Alice")) && player("Carl").canSee(player("Alice")));
	}

	@Test
	public void kickMenuKicksTheClickedPlayer() throws Exception {
		String said = play("Alice click 9", "Alice click 0");
		// The kick list shows Bob and Carl but not the clicker, so slot 0 is Bob.
		assertTrue(said.contains("Alice opens §6All players\n  0 SKULL_ITEM:3 §6Bob\n  1 SKULL_ITEM:3 §6Carl\n"));
		assertTrue(said.contains("Bob was kicked: §cYou were kicked by an Operator!\nAlice closes the inventory\n"
				+ "Alice gets: §6Player§c Bob§6 was kicked by you!"));
		assertNull(player("Bob"));
	}

	@Test
	public void banMenuBansTheClickedPlayer() throws Exception {
		String said = play("Alice click 10", "Alice click 1");
		assertTrue(said.contains("Alice opens §6Players\n  0 SKULL_ITEM:3 §6Bob\n  1 SKULL_ITEM:3 §6Carl\n"));
		assertTrue(said.contains("Carl was kicked: §cYou were banned by an Operator\nAlice closes the inventory\n"
				+ "Alice gets: §6Player§c Carl§6 was banned by you!"));
		assertEquals("Carl", Bukkit.getBannedPlayers().iterator().next().getName());
		assertNull(player("Carl"));
	}

	@Test
	public void pardonMenuUnbansTheClickedName() throws Exception {
		// The console ban kicks Bob before the pardon list opens, so his is the only head.
		String said = play("ban Bob", "Alice click 11", "Alice click 0");
		assertTrue(said.contains("Alice opens §6Banned Players\n  0 SKULL_ITEM:3 §6Bob\n"));
		assertTrue(said.contains("Alice gets: §6Unbanned Bob"));
		assertTrue(Bukkit.getBannedPlayers().isEmpty());
	}

	@Test
	public void teleportMenuMovesTheClickerToTheClickedPlayer() throws Exception {
		String said = play("Alice click 12", "Alice click 1");
		assertTrue(said.contains("Alice opens §6Online Players\n  0 SKULL_ITEM:3 §6Bob\n  1 SKULL_ITEM:3 §6Carl\n"));
		assertEquals("4.0 5.0 6.0", player("Alice").getLocation().toString());
	}

	@Test
	public void headClicksDoNothingForPlayersWhoLeftOrBelowTheMenu() throws Exception {
		play("Alice click 9");
		// Bob leaves after the list opened, so slot 0 still shows his head.
		player("Bob").kickPlayer("left");
		assertFalse(play("Alice click 0").contains("kicked by you"));
		ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		ItemMeta meta = head.getItemMeta();
		meta.setDisplayName("§6Carl");
		head.setItemMeta(meta);
		// Raw slot 54 lies just past a 54-slot inventory, so Carl's head there must not kick him.
		click(9, 54, head, "§6All players");
		assertNotNull(player("Carl"));
	}
}
