// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;

	public EntityLivingBase(World world) { super(world); }

	public float func_110143_aJ() { return health; }

	public ItemStack func_70694_bm() { return null; }

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage only lowers health here, with no armour, no hurt cooldown and no death at zero,
		// unlike the game's.
		if (field_70128_L || amount <= 0) return false;
		health -= amount;
		return true;
	}

	@Override
	public boolean func_70067_L() { return !field_70128_L; }

	@Override
	public boolean func_70104_M() { return !field_70128_L; }

	/** moveEntityWithHeading: the input pushes the motion along the entity's yaw */
	public void func_70612_e(float strafe, float forward) {
		float length = (float) Math.sqrt(strafe * strafe + forward * forward);
		if (length < 1.0E-4F) return;
		float scale = 0.02F / Math.max(length, 1.0F);
		float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F), cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
		field_70159_w += (strafe * cos - forward * sin) * scale;
		field_70179_y += (forward * cos + strafe * sin) * scale;
	}
}
