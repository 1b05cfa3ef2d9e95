// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new HashMap<Class<?>, TileEntitySpecialRenderer<?>>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> te, TileEntitySpecialRenderer<? super T> renderer) {
		// No dispatcher is set on the renderer, unlike Forge.
		renderers.put(te, renderer);
	}
}
