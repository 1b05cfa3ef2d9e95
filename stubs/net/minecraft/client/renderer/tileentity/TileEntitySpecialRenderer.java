// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	/** renderTileEntityAt */
	public abstract void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage);
}
