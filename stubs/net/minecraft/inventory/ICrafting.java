// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** One who watches a container: told of each slot that changed. */
public interface ICrafting {
	void func_71111_a(Container container, int slot, ItemStack stack);
}
