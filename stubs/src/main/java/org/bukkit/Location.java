// Stand-in for Bukkit's Location: a block, without a world.
package org.bukkit;

public record Location(int x, int y, int z) {
	public int getBlockX() { return x; }
	public int getBlockY() { return y; }
	public int getBlockZ() { return z; }
}
