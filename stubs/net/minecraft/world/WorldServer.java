// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.world;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
	public WorldServer() { super(false); }

	/** With flag 2 the change reaches the client world, when a client runs, with the tile entity's description packet. */
	@Override
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		boolean set = super.func_180501_a(pos, state, flags);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && (flags & 2) != 0) {
			mc.field_71441_e.func_180501_a(pos, state, flags);
			TileEntity te = func_175625_s(pos), clientTe = mc.field_71441_e.func_175625_s(pos);
			Packet packet = te == null ? null : te.func_145844_m();
			if (clientTe != null && packet instanceof S35PacketUpdateTileEntity) clientTe.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
		}
		return set;
	}

	/** addScheduledTask: this game has one thread, so the task runs at once */
	@Override
	public Future<Object> func_152344_a(Runnable task) {
		task.run();
		return CompletableFuture.completedFuture(null);
	}
}
