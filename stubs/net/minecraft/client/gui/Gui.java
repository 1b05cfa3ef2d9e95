// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.gui;

/** Drawing textures does nothing here. */
public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
