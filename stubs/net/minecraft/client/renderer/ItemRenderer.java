// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.renderer;

/** The held item's raise, 0 to 1; the mod sets it by reflection. */
public class ItemRenderer {
	private float field_78454_c;
	private float field_78451_d;
}
