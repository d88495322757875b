// Stand-in for Bukkit's Player: what it is told goes to standard output.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.*;

public class Player {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private Location location;
	private double health = 20;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isDead() { return health <= 0; }
	public void setHealth(double health) { this.health = health; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Prints to standard output with colour codes removed, where Bukkit sends the message to the
	 * player's client.
	 */
	public void sendMessage(String message) { System.out.println(name + " is told: " + message.replaceAll("\u00a7.", "")); }
	public Collection<PotionEffect> getActivePotionEffects() { return List.copyOf(effects); }
	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
	public void removePotionEffect(PotionEffectType type) { effects.removeIf(effect -> effect.getType() == type); }
}
