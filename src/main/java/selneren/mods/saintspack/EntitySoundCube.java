package selneren.mods.saintspack;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import selneren.mods.saintspack.network.ParticleCodec;

/**
 * The shot of a gun: thrown along the shooter's look at the gun's speed, leaving a trail of the
 * gun's colour, and exploding as the gun's tags say where it hits. All values come as the tags'
 * strings; a flag is off when it is exactly "0".
 */
public class EntitySoundCube extends EntityThrowable
{
	private String Color, Explosive, ExplosionRadius, DestroysObsidian, HurtsEntities, DropPercentage, CauseFire;

	public EntitySoundCube(World world, EntityLivingBase shooter, String color, String explosive, String speed, String explosionRadius,
			String destroysObsidian, String hurtsEntities, String dropPercentage, String causeFire)
	{
		super(world, shooter);
		Color = color;
		Explosive = explosive;
		ExplosionRadius = explosionRadius;
		DestroysObsidian = destroysObsidian;
		HurtsEntities = hurtsEntities;
		DropPercentage = dropPercentage;
		CauseFire = causeFire;
		// Re-aims along the motion just set from the shooter's look, scaled to the gun's speed
		// with no spread. A speed of "1.5" gives a motion of 1.5 along the look. A speed that is
		// not a float throws here.
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, Float.parseFloat(speed), 0.0F);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The trail: one particle message a tick, coloured "r,g,b" from 0 to 255.
		if (!field_70170_p.field_72995_K && !field_70128_L)
		{
			// The colour must hold at least three comma-separated numbers, or every tick throws
			// here.
			String[] rgb = Color.split("\\,");
			mod_Saintspack.networkWrapper.sendToAll(new ParticleCodec(0, field_70165_t, field_70163_u, field_70161_v,
					Float.parseFloat(rgb[0]), Float.parseFloat(rgb[1]), Float.parseFloat(rgb[2])));
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// Only the server explodes and removes the cube.
		if (!field_70170_p.field_72995_K)
		{
			DubExplosion explosion = new DubExplosion(field_70170_p, func_85052_h(), field_70165_t, field_70163_u, field_70161_v,
					Float.parseFloat(ExplosionRadius), isOn(CauseFire), isOn(Explosive), isOn(DestroysObsidian),
					Integer.parseInt(DropPercentage), isOn(HurtsEntities));
			// The blast is worked out first and then applied, so these two calls keep this order.
			explosion.func_77278_a();
			explosion.func_77279_a(true);
			func_70106_y();
		}
	}

	private static boolean isOn(String flag)
	{
		// Any other string, "" or "false" included, counts as on.
		return !flag.equals("0");
	}
}
