// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Vec3;

/** Blocks by position (air where unset), their tile entities, and the loaded entities. */
public abstract class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();

	protected World(boolean isRemote) { field_72995_K = isRemote; }

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	/** setBlockState: a changed block is told it is broken, and a new tile entity block gets its tile entity */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// The flags argument is ignored here; the game uses it to choose whether neighbours and
		// clients hear of the change.
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
		if (old.func_177230_c() != block) {
			if (!field_72995_K) old.func_177230_c().func_180663_b(this, pos, old);
			if (old.func_177230_c() instanceof ITileEntityProvider) tileEntities.remove(pos);
			if (block instanceof ITileEntityProvider) func_175690_a(pos, ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state)));
		}
		// Always true here; the game gives false when the state is unchanged, and calls the new
		// block's onBlockAdded, which this stub skips.
		return true;
	}

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/** destroyBlock: breaks it, dropping its items if asked */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a) return false;
		if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_175698_g(pos);
	}

	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	public void func_175690_a(BlockPos pos, TileEntity te) {
		te.func_145834_a(this);
		te.func_174878_a(pos);
		tileEntities.put(pos, te);
	}

	public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }

	/**
	 * Every position counts as loaded here.
	 */
	public boolean func_175667_e(BlockPos pos) { return true; }

	public void func_175666_e(BlockPos pos, Block block) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... data) {
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		return true;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f)
			if (entity.func_145782_y() == id) return entity;
		return null;
	}

	public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : field_72996_f)
			if (entity != excluded && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) found.add(entity);
		return found;
	}

	/** getBlockDensity: the share of points in the box with no solid block between them and the point vec */
	public float func_72842_a(Vec3 vec, AxisAlignedBB box) {
		// Samples a fixed grid of 27 points whatever the box's size; the game spaces its points by
		// that size.
		int seen = 0, all = 0;
		for (double fx = 0; fx <= 1; fx += 0.5)
			for (double fy = 0; fy <= 1; fy += 0.5)
				for (double fz = 0; fz <= 1; fz += 0.5) {
					double x = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * fx;
					double y = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * fy;
					double z = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * fz;
					all++;
					if (clear(new Vec3(x, y, z), vec)) seen++;
				}
		return (float) seen / all;
	}

	private boolean clear(Vec3 from, Vec3 to) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		// Tests one point per 0.2 blocks for a solid material, not collision boxes as the game's
		// ray trace does.
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.2D);
		for (int i = 0; i < steps; i++) {
			BlockPos pos = new BlockPos(from.field_72450_a + dx * i / steps, from.field_72448_b + dy * i / steps, from.field_72449_c + dz * i / steps);
			if (func_180495_p(pos).func_177230_c().func_149688_o().func_76220_a()) return false;
		}
		return true;
	}

	/** updateEntities: each live entity ticks, then the dead are dropped */
	public void func_72939_s() {
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (!entity.field_70128_L) entity.func_70071_h_();
		for (int i = field_72996_f.size() - 1; i >= 0; i--)
			if (field_72996_f.get(i).field_70128_L) field_72996_f.remove(i);
	}
}
