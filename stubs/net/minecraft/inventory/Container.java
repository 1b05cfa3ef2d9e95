// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	/** inventoryItemStacks: what the watchers were last told */
	public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
	protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	/** onCraftGuiOpened: a new watcher */
	public void func_75132_a(ICrafting crafter) {
		// The game rejects repeat watchers and first sends every slot; this stub does neither.
		field_75149_d.add(crafter);
		func_75142_b();
	}

	/** detectAndSendChanges: each changed slot is sent to the watchers */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack stack = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), stack)) {
				field_75153_a.set(i, stack == null ? null : stack.func_77946_l());
				for (ICrafting crafter : field_75149_d)
					crafter.func_71111_a(this, i, stack == null ? null : stack.func_77946_l());
			}
		}
	}

	/** putStackInSlot: what the server said a slot holds */
	public void func_75141_a(int slot, ItemStack stack) { func_75139_a(slot).func_75215_d(stack); }

	public Slot func_75139_a(int index) { return field_75151_b.get(index); }

	public abstract boolean func_75145_c(EntityPlayer player);
}
