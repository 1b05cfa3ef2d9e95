// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() { return INSTANCE; }

	public Minecraft getClient() { return Minecraft.func_71410_x(); }
}
