// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel: each message goes through toBytes and a fresh message's fromBytes, then to the
 * handler registered for it on the side it is sent to. The client side is there only in a client game.
 */
public class SimpleNetworkWrapper {
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			discriminators.put(message, discriminator);
			(side == Side.CLIENT ? clientHandlers : serverHandlers).put(message, (IMessageHandler<IMessage, ?>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToAll(IMessage message) {
		// Handlers run at once on the caller's thread, not on Forge's network thread.
		IMessage received = transmit(message);
		if (Minecraft.func_71410_x() != null && clientHandlers.containsKey(message.getClass()))
			clientHandlers.get(message.getClass()).onMessage(received, new MessageContext(null, Side.CLIENT));
	}

	public void sendToServer(IMessage message) {
		// A handler's reply is dropped here, where Forge sends it back to the sender.
		IMessage received = transmit(message);
		if (serverHandlers.containsKey(message.getClass()))
			serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(new NetHandlerPlayServer(MinecraftServer.func_71276_C().player), Side.SERVER));
	}

	private IMessage transmit(IMessage message) {
		if (!discriminators.containsKey(message.getClass()))
			throw new IllegalArgumentException("Undefined message " + message.getClass().getName());
		try {
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			return received;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
