// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

/** The 36 main slots; 0 to 8 are the hotbar. */
public class InventoryPlayer implements IInventory {
	/**
	 * Only the 36 main slots exist, so the size is 36 and slot 36 or higher is out of range; the
	 * game's inventory adds four armour slots after them.
	 */
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;
	public final EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

	public ItemStack func_70448_g() { return field_70461_c < 9 ? field_70462_a[field_70461_c] : null; }

	private int slotOf(Item item) {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
		return -1;
	}

	public boolean func_146028_b(Item item) { return slotOf(item) >= 0; }

	public boolean func_146026_a(Item item) {
		int slot = slotOf(item);
		if (slot < 0) return false;
		if (--field_70462_a[slot].field_77994_a <= 0) field_70462_a[slot] = null;
		return true;
	}

	/** decrementAnimations: each stack's tick, selected for the current slot */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null)
				field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
	}

	@Override
	public int func_70302_i_() { return field_70462_a.length; }

	@Override
	public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = field_70462_a[slot];
		if (stack == null) return null;
		if (stack.field_77994_a <= count) {
			field_70462_a[slot] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = field_70462_a[slot];
		field_70462_a[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }

	@Override
	public int func_70297_j_() { return 64; }

	@Override
	public void func_70296_d() {
	}

	/**
	 * The player argument is ignored and only the owner's death counts; the game also requires
	 * that player within a squared distance of 64.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }

	@Override
	public int func_174887_a_(int id) { return 0; }

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() { return 0; }

	@Override
	public void func_174888_l() {
		java.util.Arrays.fill(field_70462_a, null);
	}

	@Override
	public String func_70005_c_() { return "container.inventory"; }

	@Override
	public boolean func_145818_k_() { return false; }

	@Override
	public IChatComponent func_145748_c_() { return new ChatComponentTranslation(func_70005_c_()); }
}
