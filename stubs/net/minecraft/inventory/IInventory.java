// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorldNameable;

public interface IInventory extends IWorldNameable {
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	ItemStack func_70298_a(int slot, int count);

	ItemStack func_70304_b(int slot);

	void func_70299_a(int slot, ItemStack stack);

	int func_70297_j_();

	void func_70296_d();

	boolean func_70300_a(EntityPlayer player);

	void func_174889_b(EntityPlayer player);

	void func_174886_c(EntityPlayer player);

	boolean func_94041_b(int slot, ItemStack stack);

	int func_174887_a_(int id);

	void func_174885_b(int id, int value);

	int func_174890_g();

	void func_174888_l();
}
