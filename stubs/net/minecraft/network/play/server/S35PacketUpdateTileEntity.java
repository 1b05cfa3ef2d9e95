// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

public class S35PacketUpdateTileEntity implements Packet {
	private final BlockPos pos;
	private final int type;
	private final NBTTagCompound nbt;

	public S35PacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
		this.pos = pos;
		this.type = type;
		this.nbt = nbt;
	}

	public BlockPos func_179823_a() { return pos; }

	public NBTTagCompound func_148857_g() { return nbt; }
}
