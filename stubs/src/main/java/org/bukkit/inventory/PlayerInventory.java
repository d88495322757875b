// Stand-in for Bukkit's PlayerInventory; armour from boots to helmet.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36], armor = new ItemStack[4];

	public ItemStack[] getContents() { return contents.clone(); }
	public ItemStack[] getArmorContents() { return armor.clone(); }
	public void setArmorContents(ItemStack[] items) { System.arraycopy(items, 0, armor, 0, 4); }
	public void setBoots(ItemStack item) { armor[0] = item; }
	public void setLeggings(ItemStack item) { armor[1] = item; }
	public void setChestplate(ItemStack item) { armor[2] = item; }
	public void setHelmet(ItemStack item) { armor[3] = item; }
	public void clear() { Arrays.fill(contents, null); Arrays.fill(armor, null); }
	public void setItem(int slot, ItemStack item) { contents[slot] = item; }
	/**
	 * Puts the whole stack into the first empty slot without merging into like stacks, as Bukkit
	 * does.
	 */
	public void addItem(ItemStack item) { contents[Arrays.asList(contents).indexOf(null)] = item; }
}
