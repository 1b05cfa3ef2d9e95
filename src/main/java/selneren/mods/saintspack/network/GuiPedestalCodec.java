/*
 * A message carrying a cycle value and a block position as four ints, handled on the server side.
 * toBytes writes the cycle, then x, y and z, and fromBytes reads them back in the same order. The
 * handler does no world work in onMessage itself. It passes a Runnable to func_152344_a on the
 * world reached through the server handler. There the Runnable returns early when func_175667_e
 * fails for the position, and calls modifyItemData with the cycle only if the block holds a
 * TileEntityGunPedestal.
 */
package selneren.mods.saintspack.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import selneren.mods.saintspack.TileEntityGunPedestal;

public class GuiPedestalCodec implements IMessage{
	
	private int Cycle = 0;
	/**
	 * Always three entries (x, y, z); fromBytes fills this array in place.
	 */
	private int[] Locat = new int [3];

	/**
	 * Needed for decoding: the receiver builds an empty message and then calls fromBytes on it.
	 */
	public GuiPedestalCodec() {}
	
	public GuiPedestalCodec(int cycle,int i,int j, int k) 
	{
		this.Cycle=cycle;
		Locat = new int []{i,j,k};
	}

	@Override
	public void toBytes(ByteBuf target) 
	{
		target.writeInt(Cycle);
		for(int i = 0;i < 3;i++)
		{
			target.writeInt(Locat[i]);
		}
	}

	@Override
	public void fromBytes(ByteBuf dat) 
	{
		Cycle = dat.readInt(); 
		for(int i = 0;i < 3;i++)
		{
			Locat[i] = dat.readInt();
		}
	}
	

    public static class Handler implements IMessageHandler<GuiPedestalCodec, IMessage >
    {

        @Override
        public IMessage onMessage(final GuiPedestalCodec message, final MessageContext ctx)
        {
        	// Cast to WorldServer because this world is used as the IThreadListener for the
        	// Runnable below.
        	IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
        	
            mainThread.func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                	World theWorld = ctx.getServerHandler().field_147369_b.field_70170_p;
            		BlockPos pos = new BlockPos((message.Locat[0]),(message.Locat[1]),(message.Locat[2]));
            		if(!theWorld.func_175667_e(pos)) return;
            		TileEntity pedestal = theWorld.func_175625_s(pos);
            	        		
            		// Any other tile entity, or none, leaves the world unchanged.
            		if(pedestal instanceof TileEntityGunPedestal) ((TileEntityGunPedestal)pedestal).modifyItemData(message.Cycle);
                }
            });

            // Returning null sends no reply.
            return null;
        }
    }

}
