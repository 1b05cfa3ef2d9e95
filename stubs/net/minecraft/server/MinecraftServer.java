// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.server;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** The server of this game: one world and its first player. */
public class MinecraftServer {
	private static MinecraftServer server;
	public final WorldServer field_71305_c = new WorldServer();
	public final EntityPlayerMP player = new EntityPlayerMP(field_71305_c);

	public MinecraftServer() {
		field_71305_c.func_72838_d(player);
	}

	public static MinecraftServer func_71276_C() { return server; }

	public static void start(MinecraftServer newServer) { server = newServer; }
}
