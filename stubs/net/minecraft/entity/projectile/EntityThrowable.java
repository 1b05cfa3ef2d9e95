// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Flies from the thrower's eyes along its look; each tick it calls onImpact, from where the tick began, on the first solid block or other entity in its way, or else moves by its motion. */
public abstract class EntityThrowable extends Entity {
	private final EntityLivingBase thrower;
	private int ticksInAir;

	public EntityThrowable(World world, EntityLivingBase thrower) {
		super(world);
		this.thrower = thrower;
		func_70105_a(0.25F, 0.25F);
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, func_70182_d(), 0.0F);
	}

	/** setThrowableHeading: the motion along the direction at the velocity */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// The inaccuracy is ignored here; the game adds random spread scaled by it and turns the
		// entity to its heading.
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / length * velocity;
		field_70181_x = y / length * velocity;
		field_70179_y = z / length * velocity;
	}

	protected float func_70182_d() { return 1.5F; }

	protected float func_70185_h() { return 0.03F; }

	public EntityLivingBase func_85052_h() { return thrower; }

	protected abstract void func_70184_a(MovingObjectPosition hit);

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		ticksInAir++;
		double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
		for (int i = 1; i <= steps; i++) {
			Vec3 point = new Vec3(field_70165_t + field_70159_w * i / steps, field_70163_u + field_70181_x * i / steps, field_70161_v + field_70179_y * i / steps);
			MovingObjectPosition hit = hitAt(point);
			if (hit != null) {
				func_70184_a(hit);
				return;
			}
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// No stronger drag in water here, unlike the game.
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - func_70185_h();
		field_70179_y *= 0.99D;
	}

	private MovingObjectPosition hitAt(Vec3 point) {
		BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
		IBlockState state = field_70170_p.func_180495_p(pos);
		AxisAlignedBB box = state.func_177230_c().func_180640_a(field_70170_p, pos, state);
		if (box != null && box.func_72318_a(point)) return new MovingObjectPosition(pos);
		for (Entity entity : field_70170_p.field_72996_f)
			if (entity != this && entity.func_70067_L() && (entity != thrower || ticksInAir >= 5) && entity.func_174813_aQ().func_72318_a(point))
				return new MovingObjectPosition(entity);
		return null;
	}
}
