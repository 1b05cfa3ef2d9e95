package selneren.mods.saintspack.proxy;

import net.minecraftforge.fml.relauncher.Side;

import selneren.mods.saintspack.IParticleHandler;
import selneren.mods.saintspack.mod_Saintspack;
import selneren.mods.saintspack.network.GuiPedestalCodec;
import selneren.mods.saintspack.network.ParticleCodec;
import selneren.mods.saintspack.network.SoundCodec;

/**
 * The dedicated server's proxy: no particles, but the messages are registered with the same ids
 * and sides as on the client, so the server can send and take them.
 */
public class CommonProxy
{
	/**
	 * Null on the server; code that spawns particles has to check it first.
	 */
	public IParticleHandler particleHandler = null;

	public void registerRenderInformation()
	{
		// The side is where the handler runs: particles and sounds on clients, pedestal edits on
		// the server.
		mod_Saintspack.networkWrapper.registerMessage(ParticleCodec.Handler.class, ParticleCodec.class, 0, Side.CLIENT);
		mod_Saintspack.networkWrapper.registerMessage(GuiPedestalCodec.Handler.class, GuiPedestalCodec.class, 1, Side.SERVER);
		mod_Saintspack.networkWrapper.registerMessage(SoundCodec.Handler.class, SoundCodec.class, 2, Side.CLIENT);
	}
}
