/*
 * Tracks players moving into and out of configured box-shaped arena and heal regions, and cancels
 * pending teleports when a player moves. On every move, the arena names are read from the config,
 * and each arena's two corner points form a box that is tested against the player's block
 * position. Entering an arena stores the player's inventory and armor in EnergeticFFA's static
 * maps and records the arena in isIn. It then hands out a fixed kit and clears potion effects.
 * Leaving that same arena restores the saved items and removes those entries, while heal-region
 * membership is kept in the static heal list.
 */
package me.allero.energeticffa;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ArenaListener implements Listener {
	
	/**
	 * Names of players inside a heal region; the contains check before each add keeps each name in
	 * it once.
	 */
	public static ArrayList <String> heal = new ArrayList<String> ();
	private EnergeticFFA plugin;
	
	public ArenaListener(EnergeticFFA plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onEntrance(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Dead players are skipped, so no inventory swap or heal message happens while dead.
		if (player.isDead()) return;
			Location loc = event.getPlayer().getLocation();
			// Arena names are taken from the string form of the "Arenas" list
			String list = this.plugin.getConfig().getStringList("Arenas").toString();
			list = list.replace("[", "");
			list = list.replace("]", "");
			// For a list of Alpha and Beta, the text "[Alpha, Beta]" loses its brackets and splits
			// into {"Alpha", "Beta"}.
			String[] arenalist = list.split(", ");
			for (int i=0; i<arenalist.length; i++) {
				// Missing keys read as 0 through Bukkit's getInt default.
				int x1 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.location1.x");
				int y1 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.location1.y");
				int z1 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.location1.z");
				int x2 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.location2.x");
				int y2 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.location2.y");
				int z2 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.location2.z");
				// Each axis accepts the corners in either order, inclusive. With x1=10, x2=-5 and
				// block x 3, the first test fails, but -5<=3<=10 passes.
				if ((x1<=loc.getBlockX() && loc.getBlockX()<=x2 || x2<=loc.getBlockX() && loc.getBlockX()<=x1) && 
					(y1<=loc.getBlockY() && loc.getBlockY()<=y2 || y2<=loc.getBlockY() && loc.getBlockY()<=y1) &&
					(z1<=loc.getBlockZ() && loc.getBlockZ()<=z2 || z2<=loc.getBlockZ() && loc.getBlockZ()<=z1)) {
					// A player already recorded in isIn is left alone, so the kit is not handed
					// out again on each move inside the arena.
					if (EnergeticFFA.isIn.containsKey(player.getName())) {}
						else {
							// Contents are stored before the clear below; in the other order the
							// saved inventory would be empty.
							EnergeticFFA.PlayerInventories.put(player.getName(), player.getInventory().getContents());
							EnergeticFFA.PlayerArmor.put(player.getName(), player.getInventory().getArmorContents());
							player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED + "Energetic" + ChatColor.RED + "-" + ChatColor.DARK_RED + "FFA" + ChatColor.GOLD + "]" + ChatColor.DARK_AQUA + " Welcome to the arena! Your inventory has been saved.");
							EnergeticFFA.isIn.put(player.getName(), arenalist[i]);
							player.getInventory().clear();
							player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
							player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
							player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
							player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
							player.getInventory().addItem(new ItemStack(Material.STONE_SWORD, 1));
							player.getInventory().addItem(new ItemStack(Material.ROTTEN_FLESH, 64));
							Collection <PotionEffect> pot = player.getActivePotionEffects();
							
							// Every active effect is removed, so effects from outside the arena
							// are not carried in.
							for (PotionEffect p : pot) {
								PotionEffectType eff = p.getType();
								player.removePotionEffect(eff);
							}
						}	
				}
				else {
					if (EnergeticFFA.isIn.containsKey(player.getName())) {
						// Restoring happens only for the arena the player was recorded in, so
						// being outside other arenas in this loop changes nothing.
						if (EnergeticFFA.isIn.get(player.getName()).equalsIgnoreCase(arenalist[i])) {
							ItemStack[] inventory = EnergeticFFA.PlayerInventories.get(player.getName());
							player.getInventory().clear();
							// Items go back by slot index, and null slots are skipped so they stay
							// empty after the clear.
							for (int a=0; a<inventory.length; a++) {
								if (inventory[a] != null){
									player.getInventory().setItem(a, inventory[a]);
								}
							}
							player.getInventory().setArmorContents(EnergeticFFA.PlayerArmor.get(player.getName()));
							EnergeticFFA.PlayerInventories.remove(player.getName());
							player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED + "Energetic" + ChatColor.RED + "-" + ChatColor.DARK_RED + "FFA" + ChatColor.GOLD + "]" + ChatColor.DARK_GREEN + " You have left the arena. Your inventory has been restored.");
							EnergeticFFA.isIn.remove(player.getName());
							// The player's entry in PlayerLocations is also dropped on leaving.
							if (EnergeticFFA.PlayerLocations.containsKey(player.getName())) {
								EnergeticFFA.PlayerLocations.remove(player.getName());
							}
						}						
					} 
				}
			}
			// Second pass over the same arenas, using the heal1 and heal2 corners instead.
			for (int i=0; i<arenalist.length; i++) {
				int x1 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.heal1.x");
				int y1 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.heal1.y");
				int z1 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.heal1.z");
				int x2 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.heal2.x");
				int y2 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.heal2.y");
				int z2 = this.plugin.getConfig().getInt("Arena." + arenalist[i] + ".locations.heal2.z");
				if ((x1<=loc.getBlockX() && loc.getBlockX()<=x2 || x2<=loc.getBlockX() && loc.getBlockX()<=x1) && 
					(y1<=loc.getBlockY() && loc.getBlockY()<=y2 || y2<=loc.getBlockY() && loc.getBlockY()<=y1) &&
					(z1<=loc.getBlockZ() && loc.getBlockZ()<=z2 || z2<=loc.getBlockZ() && loc.getBlockZ()<=z1)) {
					// Only the presence of a key in isIn is checked, so a recorded player enters
					// any arena's heal region, not just their own.
					if (EnergeticFFA.isIn.containsKey(player.getName())) {
						if (!heal.contains(player.getName())) {
							heal.add(player.getName());
							player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED + "Energetic" + ChatColor.RED + "-" + ChatColor.DARK_RED + "FFA" + ChatColor.GOLD + "]" + ChatColor.GREEN + " You have entered the heal region.");
						}
					}
				}
				else {
					// Because getOrDefault falls back to the current name, a player missing from
					// isIn matches every arena and is dropped from heal. A recorded player is
					// dropped only when outside their own arena's heal region.
					if (heal.contains(player.getName()) && arenalist[i].equalsIgnoreCase(EnergeticFFA.isIn.getOrDefault(player.getName(), arenalist[i]))) {
						player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED + "Energetic" + ChatColor.RED + "-" + ChatColor.DARK_RED + "FFA" + ChatColor.GOLD + "]" + ChatColor.GREEN + " You have exited the heal region.");
						heal.remove(player.getName());
					}
				}
			}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// distanceSquared compares only x, y and z, so turning the head keeps the teleport and any
		// change of position cancels it.
		if (Executor.tpWait.contains(player.getName()) && event.getFrom().distanceSquared(event.getTo()) > 0) {
			Executor.tpWait.remove(player.getName());
			player.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED + "Energetic" + ChatColor.RED + "-" + ChatColor.DARK_RED + "FFA" + ChatColor.GOLD + "]" + ChatColor.RED + " You have moved! Teleport cancelled.");
		}
	}
	
}
