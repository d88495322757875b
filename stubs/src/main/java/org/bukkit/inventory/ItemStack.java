// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type, int amount) {}
