// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound extends PositionedSound implements ITickableSound {
	protected boolean field_147668_j;

	protected MovingSound(ResourceLocation location) { super(location); }

	@Override
	public boolean func_147667_k() { return field_147668_j; }
}
