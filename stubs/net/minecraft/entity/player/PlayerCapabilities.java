// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
