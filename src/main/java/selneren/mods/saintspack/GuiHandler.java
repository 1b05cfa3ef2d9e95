/*
 * Answers the GUI requests for GUI id 0 on both sides: each side finds the pedestal at the given
 * position through pedestalAt, then the server wraps it in the pedestal container and the client
 * builds the pedestal editor screen over it. Any other id, or a position that holds no pedestal,
 * gives null on both sides.
 */
package selneren.mods.saintspack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Registers itself for the mod when made. GUI id 0 is the gun pedestal: its container on the
 * server and its editor screen on the client.
 */
public class GuiHandler implements IGuiHandler
{
	public GuiHandler()
	{
		// Registration happens in the constructor, so one new GuiHandler during start-up is enough
		// to hook it in.
		NetworkRegistry.INSTANCE.registerGuiHandler(mod_Saintspack.instance, this);
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntityGunPedestal pedestal = pedestalAt(id, world, x, y, z);
		return pedestal == null ? null : new ContainerGunPedestal(player.field_71071_by, pedestal);
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntityGunPedestal pedestal = pedestalAt(id, world, x, y, z);
		return pedestal == null ? null : new GuiGunPedestal(player.field_71071_by, pedestal);
	}

	private static TileEntityGunPedestal pedestalAt(int id, World world, int x, int y, int z)
	{
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		// The world is read before the id is checked, but only a TileEntityGunPedestal asked for
		// with id 0 gets through; anything else becomes null.
		return id == 0 && tileEntity instanceof TileEntityGunPedestal ? (TileEntityGunPedestal) tileEntity : null;
	}
}
