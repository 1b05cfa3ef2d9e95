// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.renderer;

public class EntityRenderer {
	public final ItemRenderer field_78516_c = new ItemRenderer();
}
