/*
 * A client-handled message that starts or stops an item sound for another player, identified by
 * entity id. A Play=true message looks the id up in the client world. If the entity exists and is
 * not field_71439_g, it starts an ItemSoundHandler with that entity's func_70694_bm() stack. The
 * static musicList keeps each started handler, so a later Play=false message with the same id can
 * find it and stop it.
 */
package selneren.mods.saintspack.network;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import selneren.mods.saintspack.ItemSoundHandler;

public class SoundCodec implements IMessage{
	
	/**
	 * Read and changed only inside the Runnable below. Starting an id twice adds two entries, and
	 * one stop removes only the first.
	 */
	private static List<ItemSoundHandler> musicList = new ArrayList<ItemSoundHandler>(); 
	private int EntityId = 0;
	private boolean Play = false;

	public SoundCodec() {}
	
	public SoundCodec(int entityId, boolean play) 
	{
		this.EntityId=entityId;
		this.Play = play;
	}

	@Override
	public void toBytes(ByteBuf target) 
	{
		target.writeInt(EntityId);
		target.writeBoolean(Play);
	}

	@Override
	public void fromBytes(ByteBuf dat) 
	{
		EntityId = dat.readInt(); 
		Play = dat.readBoolean();
	}
	

    public static class Handler implements IMessageHandler<SoundCodec, IMessage >
    {

    	@Override
        public IMessage onMessage(final SoundCodec message, final MessageContext ctx)
        {
        	IThreadListener mainThread = Minecraft.func_71410_x();

            mainThread.func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                	// The cast assumes the id names a player; a null lookup result passes the cast
                	// and is handled below.
                	EntityPlayer ent = (EntityPlayer) (Minecraft.func_71410_x().field_71441_e.func_73045_a(message.EntityId));
                	if(ent != null && ent != Minecraft.func_71410_x().field_71439_g && message.Play)
                	{
                		ItemSoundHandler sh = new ItemSoundHandler(message.EntityId);
                		sh.StartMusic(ent,ent.func_70694_bm());   
                		musicList.add(sh);
                	}
                	
                	// Separate from the start branch: a stop needs only the id, so it still runs
                	// when the entity lookup returned null.
                	if(!message.Play)
                	{
                		int index = 0;
                		for(ItemSoundHandler sh:musicList)
                		{
                			if(sh.Activator == message.EntityId)
                			{
                				// The player may have unloaded since; its started sound needs no stack to stop.
                				sh.StopMusic(ent, ent == null ? null : ent.func_70694_bm());
                				// Removing by index and breaking at once keeps the for-each loop
                				// from going on over the changed list.
                				musicList.remove(index);
                				break;
                			}
                			index++;
                		}
                	}
                }
            });

            return null;
        }
    }

}
