// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

	public void func_145834_a(World world) { field_145850_b = world; }

	public BlockPos func_174877_v() { return field_174879_c; }

	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

	public void func_145839_a(NBTTagCompound compound) {
		field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public void func_145841_b(NBTTagCompound compound) {
		compound.func_74778_a("id", GameRegistry.tileEntityName(getClass()));
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
	}

	/**
	 * Does nothing here; the game marks the chunk as changed and tells nearby comparators.
	 */
	public void func_70296_d() {
	}

	public Packet func_145844_m() { return null; }

	/** Forge: a description packet from the server */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}
}
