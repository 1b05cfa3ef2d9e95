// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/** The client's world: particles spawned in it are kept in particles. */
public class WorldClient extends World {
	public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();

	public WorldClient() { super(true); }

	@Override
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... data) {
		particles.add(type);
	}
}
