// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int itemDamage;
	private NBTTagCompound tag;

	public ItemStack(Item item) { this(item, 1, 0); }

	public ItemStack(Item item, int count) { this(item, count, 0); }

	public ItemStack(Block block) { this(block, 1, 0); }

	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		field_77994_a = count;
		// A negative meta stays negative here; the game stores 0 instead.
		itemDamage = meta;
	}

	public Item func_77973_b() { return item; }

	public int func_77952_i() { return itemDamage; }

	public NBTTagCompound func_77978_p() { return tag; }

	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

	public boolean func_77942_o() { return tag != null; }

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", GameRegistry.nameOf(item));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		// Damage goes in as an int tag here, where the game writes a short.
		nbt.func_74768_a("Damage", itemDamage);
		if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
		return nbt;
	}

	/** loadItemStackFromNBT: null when the item is unknown */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = GameRegistry.itemByName(nbt.func_74779_i("id"));
		if (item == null) return null;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_150297_b("tag", 10)) stack.tag = (NBTTagCompound) nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	/** splitStack */
	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(item, amount, itemDamage);
		if (tag != null) split.tag = (NBTTagCompound) tag.func_74737_b();
		field_77994_a -= amount;
		return split;
	}

	/** copy */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if (tag != null) copy.tag = (NBTTagCompound) tag.func_74737_b();
		return copy;
	}

	/** areItemStacksEqual: the same item, size, damage and tags */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.item == b.item && a.field_77994_a == b.field_77994_a && a.itemDamage == b.itemDamage && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
	}

	/**
	 * Always the item's name here; the game first shows a custom name from the display tag.
	 */
	public String func_82833_r() { return item.func_77653_i(this); }

	/** useItemRightClick */
	public ItemStack func_77957_a(World world, EntityPlayer player) { return item.func_77659_a(this, world, player); }

	/** onPlayerStoppedUsing */
	public void func_77974_b(World world, EntityPlayer player, int timeLeft) { item.func_77615_a(this, world, player, timeLeft); }

	/** updateAnimation: the item's tick in an inventory */
	public void func_77945_a(World world, Entity entity, int slot, boolean selected) { item.func_77663_a(this, world, entity, slot, selected); }

	@Override
	public String toString() { return field_77994_a + "x" + item.func_77658_a() + "@" + itemDamage; }
}
