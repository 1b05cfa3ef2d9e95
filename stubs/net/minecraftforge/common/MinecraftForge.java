// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** A new one for each game the loader starts. */
	public static EventBus EVENT_BUS = new EventBus();
}
