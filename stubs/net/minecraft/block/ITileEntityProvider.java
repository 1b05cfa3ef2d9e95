// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	TileEntity func_149915_a(World world, int meta);
}
