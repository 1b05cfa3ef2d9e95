// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	protected float field_70544_f = 1.0F;
	protected int field_70546_d, field_70547_e = 20;
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
	protected float field_82339_as = 1.0F;
	private int textureIndex;

	protected EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
	}

	public void func_70536_a(int index) { textureIndex = index; }

	public void func_70538_b(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}

	public void func_82338_g(float alpha) { field_82339_as = alpha; }

	public float func_70534_d() { return field_70552_h; }

	public float func_70542_f() { return field_70553_i; }

	public float func_70535_g() { return field_70551_j; }

	public void func_180434_a(WorldRenderer renderer, Entity entity, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Ageing until death is all this tick does; the game's particle tick also moves it, pulls
		// it down and slows it.
		if (field_70546_d++ >= field_70547_e) func_70106_y();
	}
}
