// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.CLIENT;
	private EventBus bus = new EventBus();

	public static FMLCommonHandler instance() { return INSTANCE; }

	/**
	 * Set per game, not by the calling thread as in Forge.
	 */
	public Side getEffectiveSide() { return side; }

	public EventBus bus() { return bus; }

	/** A new game on this side, with a new FML bus. */
	void start(Side side) {
		this.side = side;
		bus = new EventBus();
	}
}
