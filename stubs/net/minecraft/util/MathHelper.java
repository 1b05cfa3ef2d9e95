// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double v) { return (int) Math.floor(v); }

	public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }

	public static float func_76133_a(double v) { return (float) Math.sqrt(v); }

	/**
	 * Exact, unlike the game's table.
	 */
	public static float func_76126_a(float v) { return (float) Math.sin(v); }

	public static float func_76134_b(float v) { return (float) Math.cos(v); }
}
