// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type) {
	public PotionEffectType getType() { return type; }
}
