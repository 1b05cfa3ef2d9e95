/*
 * Client-side setup. It registers the three network messages under discriminators 0, 1 and 2,
 * subscribes each gun item to the Forge event bus, binds the pedestal renderer and registers
 * SPEventHandler on the FML bus. It finally creates the ParticleHandler that ParticleCodec's
 * handler needs.
 */
package selneren.mods.saintspack.proxy;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

import selneren.mods.saintspack.ParticleHandler;
import selneren.mods.saintspack.SPEventHandler;
import selneren.mods.saintspack.TileEntityGunPedestal;
import selneren.mods.saintspack.TileEntityGunPedestalRenderer;
import selneren.mods.saintspack.audio.MovingSoundDubgun;
import selneren.mods.saintspack.mod_Saintspack;
import selneren.mods.saintspack.network.GuiPedestalCodec;
import selneren.mods.saintspack.network.ParticleCodec;
import selneren.mods.saintspack.network.SoundCodec;

public class ClientProxy extends CommonProxy
{	
	
	@Override
	public void registerRenderInformation()
	{
		mod_Saintspack.networkWrapper.registerMessage(ParticleCodec.Handler.class, ParticleCodec.class, 0, Side.CLIENT);
		// Side.SERVER marks this message as received by the server, unlike the other two.
		mod_Saintspack.networkWrapper.registerMessage(GuiPedestalCodec.Handler.class, GuiPedestalCodec.class, 1, Side.SERVER);
		mod_Saintspack.networkWrapper.registerMessage(SoundCodec.Handler.class, SoundCodec.class, 2, Side.CLIENT);
		// Runs before the renderer binding and the ParticleHandler creation below.
		Events();

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGunPedestal.class, new TileEntityGunPedestalRenderer());
		FMLCommonHandler.instance().bus().register(new SPEventHandler());
		
		// Assigned last; until then, ParticleCodec.Handler finds it null and spawns nothing.
		particleHandler = new ParticleHandler();
	}
	
	public static MovingSoundDubgun movingSound = null;
	
	/**
	 * Puts every entry of mod_Saintspack.gunItems on MinecraftForge.EVENT_BUS so the items
	 * themselves receive its events.
	 */
	public void Events() 
	{
		for(Item item:mod_Saintspack.gunItems)
		{
			MinecraftForge.EVENT_BUS.register(item);
		}
		   
	}

}
