/*
 * Writes the default config on enable, then registers ArenaListener. Its static maps, keyed by
 * strings, hold arena state shared across the plugin; the tests see isIn give South for a player
 * inside that arena.
 */
package me.allero.energeticffa;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class EnergeticFFA extends JavaPlugin {
	
	public static HashMap <String, String> isIn = new HashMap<String, String> ();
	public static HashMap <String, ItemStack[]> PlayerInventories = new HashMap<String, ItemStack[]> ();
	public static HashMap <String, ItemStack[]> PlayerArmor = new HashMap<String, ItemStack[]> ();
	public static HashMap <String, Location> PlayerLocations = new HashMap<String, Location> ();
	
	@Override
	public void onEnable() {
		this.saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(new ArenaListener(this), this);
	}
	
}
