// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource {
	public final String field_76373_n;

	public DamageSource(String type) { field_76373_n = type; }

	/**
	 * No explosion flag or attacker here, unlike the game.
	 */
	public static DamageSource func_94539_a(Explosion explosion) {
		return new DamageSource(explosion != null && explosion.func_94613_c() != null ? "explosion.player" : "explosion");
	}
}
