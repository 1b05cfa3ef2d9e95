// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	/** On the server: the container becomes the player's open one, and a running client shows the mod's screen with the client's container, which the server keeps up to date. */
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		// A player that is not EntityPlayerMP gets no screen here, where Forge opens the client
		// screen directly.
		if (!(player instanceof EntityPlayerMP) || handler == null) return;
		Object container = handler.getServerGuiElement(id, player, world, x, y, z);
		if (container == null) return;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null) {
			GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
			mc.func_147108_a(screen);
			if (screen instanceof GuiContainer) mc.field_71439_g.field_71070_bA = ((GuiContainer) screen).field_147002_h;
		}
		player.field_71070_bA = (Container) container;
		((Container) container).func_75132_a((EntityPlayerMP) player);
	}
}
