// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * No fuse or explosion here.
 */
public class EntityTNTPrimed extends Entity {
	private final EntityLivingBase placedBy;

	public EntityTNTPrimed(World world, EntityLivingBase placedBy) {
		super(world);
		this.placedBy = placedBy;
	}

	public EntityLivingBase func_94083_c() { return placedBy; }
}
