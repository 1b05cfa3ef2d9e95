// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** The server's player; its chat messages are kept, as they would reach its client. */
public class EntityPlayerMP extends EntityPlayer {
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

	public EntityPlayerMP(WorldServer world) { super(world); }

	@Override
	public void func_145747_a(IChatComponent message) { chat.add(message); }
}
