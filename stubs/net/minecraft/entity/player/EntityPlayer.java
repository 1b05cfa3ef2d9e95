// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** openContainer; null while no screen is open */
	public Container field_71070_bA;
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World world) { super(world); }

	@Override
	public float func_70047_e() { return 1.62F; }

	public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }

	@Override
	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

	public boolean func_71039_bw() { return itemInUse != null; }

	public void func_71008_a(ItemStack stack, int duration) {
		if (stack != itemInUse) {
			itemInUse = stack;
			itemInUseCount = duration;
		}
	}

	/** clearItemInUse */
	public void func_71041_bz() {
		itemInUse = null;
		itemInUseCount = 0;
	}

	public void func_71034_by() {
		if (itemInUse != null) itemInUse.func_77974_b(field_70170_p, this, itemInUseCount);
		func_71041_bz();
	}

	/** The tick: use ends when another stack is selected or its time runs out; then each inventory stack ticks. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// When time runs out, the game finishes the item's use; here it only clears.
		if (itemInUse != null && (itemInUse != field_71071_by.func_70448_g() || --itemInUseCount <= 0)) func_71041_bz();
		field_71071_by.func_70429_k();
	}
}
