// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;
	private int field_145783_c = nextEntityID++;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70122_E, field_70128_L, field_70145_X;
	protected Random field_70146_Z = new Random();
	public World field_70170_p;
	private boolean sneaking;

	public Entity(World world) { field_70170_p = world; }

	public int func_145782_y() { return field_145783_c; }

	public void func_145769_d(int id) { field_145783_c = id; }

	/** setSize */
	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	/** getLookVec */
	public Vec3 func_70040_Z() {
		float yaw = field_70177_z * (float) Math.PI / 180.0F, pitch = field_70125_A * (float) Math.PI / 180.0F;
		float horizontal = MathHelper.func_76134_b(pitch);
		return new Vec3(-MathHelper.func_76126_a(yaw) * horizontal, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * horizontal);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

	public float func_70047_e() { return field_70131_O * 0.85F; }

	/**
	 * Always full brightness here; the game's value depends on the world's light at the entity.
	 */
	public float func_70013_c(float partialTicks) { return 1.0F; }

	/**
	 * A fixed light value whatever the world holds, where the game's is computed from the light at
	 * the entity's position.
	 */
	public int func_70070_b(float partialTicks) { return 15728880; }

	/**
	 * The tick only saves the previous position; the game's entity tick also handles fire, water
	 * and falling out of the world.
	 */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
	}

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public boolean func_70104_M() { return false; }

	/** canBeCollidedWith: a thrown entity can hit it */
	public boolean func_70067_L() { return false; }

	public void func_70106_y() { field_70128_L = true; }

	public boolean func_174816_a(Explosion explosion, World world, BlockPos pos, IBlockState state, float power) { return true; }

	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState state) {
		return state.func_177230_c().getExplosionResistance(world, pos, this, explosion);
	}

	public void func_145747_a(IChatComponent message) {
	}
}
