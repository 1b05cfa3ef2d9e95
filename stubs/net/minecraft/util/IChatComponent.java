// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

public interface IChatComponent {
	/** getUnformattedText */
	String func_150260_c();
}
