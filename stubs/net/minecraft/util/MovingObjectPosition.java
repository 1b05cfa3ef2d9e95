// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public enum MovingObjectType { MISS, BLOCK, ENTITY }

	public final MovingObjectType field_72313_a;
	public final Entity field_72308_g;

	public MovingObjectPosition(BlockPos pos) {
		field_72313_a = MovingObjectType.BLOCK;
		field_72308_g = null;
	}

	public MovingObjectPosition(Entity entity) {
		field_72313_a = MovingObjectType.ENTITY;
		field_72308_g = entity;
	}
}
