// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Behaves like the game's Block except where noted. A non-solid material gives no collision box
 * here, while the game's Block always returns its bounds. Placing returns the default state and
 * ignores meta, whereas the game returns getStateFromMeta(meta).
 */
public class Block {
	protected final Material field_149764_J;
	protected final BlockState field_176227_L;
	private IBlockState defaultState;
	/** fullBlock: an opaque cube, taken from func_149662_c at construction */
	protected boolean field_149787_q;
	protected float field_149781_w;
	protected int field_149784_t;
	private String unlocalizedName;
	private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public Block(Material material) {
		field_149764_J = material;
		field_176227_L = func_180661_e();
		defaultState = field_176227_L.func_177621_b();
		field_149787_q = func_149662_c();
	}

	protected BlockState func_180661_e() { return new BlockState(this); }

	public final IBlockState func_176223_P() { return defaultState; }

	public Material func_149688_o() { return field_149764_J; }

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() { return "tile." + unlocalizedName; }

	public Block func_149715_a(float value) {
		field_149784_t = (int) (15.0F * value);
		return this;
	}

	/** setResistance: stored times three, read as a fifth */
	public Block func_149752_b(float resistance) {
		field_149781_w = resistance * 3.0F;
		return this;
	}

	protected final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	public AxisAlignedBB func_180646_a(World world, BlockPos pos) {
		return new AxisAlignedBB(pos.func_177958_n() + minX, pos.func_177956_o() + minY, pos.func_177952_p() + minZ,
				pos.func_177958_n() + maxX, pos.func_177956_o() + maxY, pos.func_177952_p() + maxZ);
	}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
		return field_149764_J.func_76220_a() ? func_180646_a(world, pos) : null;
	}

	public int func_149645_b() { return 3; }

	public boolean func_149662_c() { return true; }

	public boolean func_149730_j() { return field_149787_q; }

	public int func_176201_c(IBlockState state) { return 0; }

	/** getStateFromMeta: how a saved chunk gives back the state that func_176201_c stored */
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	public IBlockState func_176217_b(IBlockState state) { return state; }

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176223_P();
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** breakBlock: the block at pos is being replaced */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

	public int func_149745_a(Random random) { return 1; }

	public boolean func_149659_a(Explosion explosion) { return true; }

	/** getExplosionResistance(Entity) */
	public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }

	/** Forge: resistance to an explosion at pos */
	public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) {
		return func_149638_a(exploder);
	}

	/** Forge: blown up by an explosion */
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		// Only clears the block, while Forge's Block also calls onBlockDestroyedByExplosion after
		// clearing it.
		world.func_175698_g(pos);
	}

	/** dropBlockAsItemWithChance: each of quantityDropped items is kept with the chance */
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K) return;
		for (int i = func_149745_a(world.field_73012_v); i > 0; i--) {
			if (world.field_73012_v.nextFloat() > chance) continue;
			Item item = func_180660_a(state, world.field_73012_v, fortune);
			if (item != null) func_180635_a(world, pos, new ItemStack(item, 1, 0));
		}
	}

	/** dropBlockAsItem */
	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	/** spawnAsEntity */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Spawns the item at the exact centre of the block, while the game offsets it by a random
		// amount inside the block and gives it a pickup delay.
		if (!world.field_72995_K && stack != null)
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}
}
