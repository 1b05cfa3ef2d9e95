// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles; each update ticks them and drops the dead. */
public class EffectRenderer {
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX effect) { effects.add(effect); }

	public void func_78868_a() {
		for (EntityFX effect : new ArrayList<EntityFX>(effects)) {
			effect.func_70071_h_();
			if (effect.field_70128_L) effects.remove(effect);
		}
	}
}
