// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;

/** No entity here wears armour, so Blast Protection never lowers the knockback. */
public class EnchantmentProtection {
	public static double func_92092_a(Entity entity, double knockback) { return knockback; }
}
