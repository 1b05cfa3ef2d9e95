// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A slot of a container: it takes and gives stacks through its inventory. */
public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;
	public int field_75222_d;
	public int field_75223_e, field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		slotIndex = index;
		field_75223_e = x;
		field_75221_f = y;
	}

	public int getSlotIndex() { return slotIndex; }

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		field_75224_c.func_70296_d();
	}

	public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(slotIndex, amount); }
}
