// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Item {
	protected int field_77777_bU = 64;
	private int maxDamage;
	private CreativeTabs tab;
	private String unlocalizedName;

	public static int func_150891_b(Item item) { return GameRegistry.idOf(item); }

	/** getItemFromBlock: the block's ItemBlock, or null */
	public static Item func_150898_a(Block block) { return GameRegistry.itemOf(block); }

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() { return "item." + unlocalizedName; }

	/** getItemStackDisplayName: nothing is translated here, so it is the key */
	public String func_77653_i(ItemStack stack) { return func_77658_a() + ".name"; }

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() { return tab; }

	public Item func_77656_e(int damage) {
		maxDamage = damage;
		return this;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

	public int func_77626_a(ItemStack stack) { return 0; }

	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
	}

	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
