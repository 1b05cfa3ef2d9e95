// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding a texture does nothing here. */
public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
	}
}
