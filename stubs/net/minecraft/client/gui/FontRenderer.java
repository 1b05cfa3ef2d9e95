// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Records each string drawn, so the screen can be read. */
public class FontRenderer {
	public static class Drawn {
		public final String text;
		public final int x, y, colour;

		Drawn(String text, int x, int y, int colour) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.colour = colour;
		}
	}

	public final List<Drawn> drawn = new ArrayList<Drawn>();

	public int func_78276_b(String text, int x, int y, int colour) {
		drawn.add(new Drawn(text, x, y, colour));
		return x + 6 * text.length();
	}

	public int func_175063_a(String text, float x, float y, int colour) { return func_78276_b(text, (int) x, (int) y, colour); }
}
