/*
 * A message carrying a particle type, a position and three color floats. It is registered for the
 * client, where the handler passes them to the proxy's particleHandler. Each encoded message is 40
 * bytes: one int, three doubles and three floats, read back in the same order. Types 1 to 4 pick
 * fixed particle names. Any other type, including the default 0, uses Name. Name is never written
 * by toBytes, so on the receiver it is always "soundcubeTrail".
 */
package selneren.mods.saintspack.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import selneren.mods.saintspack.mod_Saintspack;
import selneren.mods.saintspack.proxy.CommonProxy;

public class ParticleCodec implements IMessage{
	
	/**
	 * Not part of the wire format; a sender's change to this would not reach the receiver.
	 */
	private String Name = "soundcubeTrail";
	private int Type = 0;
	private double[] Location	= new double[3];
	private float[] Colors	= new float[3];

	public ParticleCodec() {}
	
	/**
	 * i, j and k become Colors[0..2] in that order and are passed unchanged to spawnParticleSuper.
	 */
	public ParticleCodec(int type, double x,double y, double z,float i,float j, float k) 
	{
		this.Type=type;
		Location = new double []{x,y,z};
		Colors	 = new float []{i,j,k};
	}

	@Override
	public void toBytes(ByteBuf target) 
	{
		target.writeInt(Type);
		for(int i = 0;i < 3;i++)target.writeDouble(Location[i]);
		for(int i = 0;i < 3;i++)target.writeFloat(Colors[i]);
	}

	@Override
	public void fromBytes(ByteBuf dat) 
	{
		Type = dat.readInt(); 
		for(int i = 0;i < 3;i++)Location[i] = dat.readDouble();
		for(int i = 0;i < 3;i++)Colors	[i] = dat.readFloat ();
	}
	

    public static class Handler implements IMessageHandler<ParticleCodec, IMessage >
    {

    	@Override
        public IMessage onMessage(final ParticleCodec message, final MessageContext ctx)
        {
        	IThreadListener mainThread = Minecraft.func_71410_x();

            // The spawn runs inside a Runnable handed to func_152344_a rather than in onMessage
            // itself.
            mainThread.func_152344_a(new Runnable()
            {
                @Override
                public void run()
                {
                	// Messages that arrive while the proxy has no particleHandler do nothing and
                	// are discarded.
                	if(mod_Saintspack.proxy.particleHandler != null)
                	{
                		switch (message.Type)
                		{
                			case 1: mod_Saintspack.proxy.particleHandler.spawnParticleSuper( "hugeexplosion", message.Location[0], message.Location[1], message.Location[2], message.Colors[0], message.Colors[1], message.Colors[2]);break;
                			case 2: mod_Saintspack.proxy.particleHandler.spawnParticleSuper( "largeexplode", message.Location[0], message.Location[1], message.Location[2], message.Colors[0], message.Colors[1], message.Colors[2]);break;
                			case 3: mod_Saintspack.proxy.particleHandler.spawnParticleSuper( "explode", message.Location[0], message.Location[1], message.Location[2], message.Colors[0], message.Colors[1], message.Colors[2]);break;
                			case 4: mod_Saintspack.proxy.particleHandler.spawnParticleSuper( "smoke", message.Location[0], message.Location[1], message.Location[2], message.Colors[0], message.Colors[1], message.Colors[2]);break;
                			// Covers type 0 and any unknown number, for example 7, both of which
                			// spawn the Name particle.
                			default:
                				mod_Saintspack.proxy.particleHandler.spawnParticleSuper( message.Name, message.Location[0], message.Location[1], message.Location[2], message.Colors[0], message.Colors[1], message.Colors[2]);
                		}
                	}
                }
            });
        	
            return null;
        }
    }

}
