// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.world;

import net.minecraft.util.IChatComponent;

public interface IWorldNameable {
	String func_70005_c_();

	boolean func_145818_k_();

	IChatComponent func_145748_c_();
}
