// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {
	protected final ResourceLocation field_147664_a;
	protected float field_147662_b = 1.0F;
	protected boolean field_147659_g;
	protected int field_147665_h;
	protected float field_147660_d, field_147661_e, field_147658_f;

	protected PositionedSound(ResourceLocation location) { field_147664_a = location; }

	@Override
	public ResourceLocation func_147650_b() { return field_147664_a; }

	/** getXPosF */
	public float func_147649_g() { return field_147660_d; }
}
