/*
 * Drives ArenaListener through the stub Server by moving named players to block coordinates, then
 * checks the plugin's static state and the chat lines captured from standard output. One Server
 * serves every test. It is built once, after any old config.yml is deleted so the bundled default
 * is copied again. Because of that, each test uses its own player name to keep state apart.
 */
package me.allero.energeticffa;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.junit.*;

public class ArenaListenerTest {
	
	private static Server server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@BeforeClass
	public static void start() throws Exception {
		new File("plugins/EnergeticFFA/config.yml").delete();
		server = new Server();
	}
	
	@Before
	public void listen() {
		// Captures output per test, so told() shows only this test's messages.
		System.setOut(new PrintStream(out));
	}
	
	private void move(String name, int x, int y, int z) throws Exception {
		server.move(server.getPlayer(name), new Location(x, y, z));
	}
	
	private String told() {
		// Turns "Alex is told: [Energetic-FFA] Welcome..." into "Alex: Welcome..."; colour codes
		// were already removed by the stub Player.
		return out.toString().replace(" is told: [Energetic-FFA] ", ": ");
	}
	
	private static String items(PlayerInventory inventory) {
		// Main slots first, then armour from boots to helmet, skipping empty slots.
		return List.of(inventory.getContents(), inventory.getArmorContents()).stream().flatMap(Arrays::stream).filter(Objects::nonNull).map(item -> item.type() + " " + item.amount()).toList().toString();
	}
	
	@Test
	public void enteringGivesTheKitAndLeavingRestores() throws Exception {
		Player player = server.getPlayer("Alex");
		PlayerInventory inventory = player.getInventory();
		inventory.setItem(5, new ItemStack(Material.ROTTEN_FLESH, 3));
		inventory.setHelmet(new ItemStack(Material.IRON_HELMET, 1));
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED));
		// A dead player moving onto an arena block is not let in.
		player.setHealth(0);
		move("Alex", 110, 64, 110);
		assertFalse(EnergeticFFA.isIn.containsKey("Alex"));
		player.setHealth(20);
		move("Alex", 110, 64, 110);
		assertEquals("South", EnergeticFFA.isIn.get("Alex"));
		assertEquals("[STONE_SWORD 1, ROTTEN_FLESH 64, IRON_BOOTS 1, IRON_LEGGINGS 1, IRON_CHESTPLATE 1, IRON_HELMET 1]", items(inventory));
		assertTrue(player.getActivePotionEffects().isEmpty());
		move("Alex", 50, 64, 50);
		assertFalse(EnergeticFFA.isIn.containsKey("Alex"));
		assertEquals("[ROTTEN_FLESH 3, IRON_HELMET 1]", items(inventory));
		assertNotNull(inventory.getContents()[5]);
		assertEquals("Alex: Welcome to the arena! Your inventory has been saved.\nAlex: You have left the arena. Your inventory has been restored.\n", told());
	}
	
	@Test
	public void healRegionOfTheArenaKeepsThePlayerUntilLeft() throws Exception {
		move("Bea", 4, 64, 4);
		// The first move enters the arena and the second, nearby, enters the heal region inside
		// it.
		move("Bea", 5, 65, 5);
		assertTrue(ArenaListener.heal.contains("Bea"));
		move("Bea", 10, 64, 10);
		assertFalse(ArenaListener.heal.contains("Bea"));
		assertEquals("Bea: Welcome to the arena! Your inventory has been saved.\nBea: You have entered the heal region.\nBea: You have exited the heal region.\n", told());
	}
	
	@Test
	public void movingCancelsAWaitingTeleport() throws Exception {
		move("Cal", 50, 64, 50);
		Executor.tpWait.add("Cal");
		// A move onto the same block keeps the wait; only a different block cancels it.
		move("Cal", 50, 64, 50);
		assertTrue(Executor.tpWait.contains("Cal"));
		move("Cal", 51, 64, 50);
		assertFalse(Executor.tpWait.contains("Cal"));
		assertEquals("Cal: You have moved! Teleport cancelled.\n", told());
	}
	
}
