// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	/**
	 * The label is ignored; the game registers the tab.
	 */
	public CreativeTabs(String label) {
	}

	public abstract Item func_78016_d();
}
