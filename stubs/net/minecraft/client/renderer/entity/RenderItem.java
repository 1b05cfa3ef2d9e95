// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Records each stack it renders; nothing is drawn. */
public class RenderItem {
	private final ItemModelMesher mesher = new ItemModelMesher();
	public final List<ItemStack> rendered = new ArrayList<ItemStack>();

	public ItemModelMesher func_175037_a() { return mesher; }

	/** renderItem */
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform) { rendered.add(stack); }
}
