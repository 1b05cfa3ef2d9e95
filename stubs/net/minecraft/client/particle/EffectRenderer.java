// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles added to it; nothing is drawn. */
public class EffectRenderer {
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX effect) { effects.add(effect); }
}
