// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/**
 * The server's player. What would reach its client goes to the client of this game, when one runs:
 * its open container's slots, into the client player's open container; its chat messages are kept.
 */
public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

	public EntityPlayerMP(WorldServer world) { super(world); }

	@Override
	public void func_145747_a(IChatComponent message) { chat.add(message); }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The game never leaves this null, since the player's inventory container stays open.
		if (field_71070_bA != null) field_71070_bA.func_75142_b();
	}

	@Override
	public void func_71111_a(Container container, int slot, ItemStack stack) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g.field_71070_bA != null) mc.field_71439_g.field_71070_bA.func_75141_a(slot, stack);
	}
}
