// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Only what the mod's subclass builds on: it redeclares the fields and does the work itself. */
public class Explosion {
	private final Entity exploder;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		this.exploder = exploder;
	}

	/**
	 * TNT gives null here, unlike the game.
	 */
	public EntityLivingBase func_94613_c() { return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null; }
}
