// Stand-in for Bukkit's Location: a block, without a world.
package org.bukkit;

public record Location(int getBlockX, int getBlockY, int getBlockZ) {
	public double distanceSquared(Location o) { return Math.pow(getBlockX - o.getBlockX, 2) + Math.pow(getBlockY - o.getBlockY, 2) + Math.pow(getBlockZ - o.getBlockZ, 2); }
}
