// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.settings;

public class GameSettings {
	/** particleSetting: 0 all, 1 decreased, 2 minimal */
	public int field_74362_aa;
}
