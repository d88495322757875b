// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_AQUA, DARK_RED, GOLD, GREEN, RED;

	public String toString() { return "\u00a7" + "2346ac".charAt(ordinal()); }
}
