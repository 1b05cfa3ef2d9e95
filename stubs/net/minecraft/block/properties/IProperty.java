// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty {
	String func_177701_a();

	Collection func_177700_c();
}
