/*
 * Spawns named client-side particles near the viewing entity, honoring the particle setting and a
 * 100-block range. spawnParticleSuper forwards to spawnParticle. Only "soundcubeTrail" builds a
 * custom effect, which is added to the effect renderer and returned. The explosion and smoke names
 * go through the world and return null, as do unknown names.
 */
package selneren.mods.saintspack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleHandler implements IParticleHandler
{
    /**
     * These are captured once at class load. theWorld is refreshed from mc on each spawn, because
     * the world at load time may differ or be absent.
     */
    private static Minecraft mc = Minecraft.func_71410_x();
    private static World theWorld = mc.field_71441_e;
    private static TextureManager renderEngine = mc.field_71446_o;
    
	@Override
	public void spawnParticleSuper(String particleName, double posX, double posY, double posZ, float velocityX, float velocityY, float velocityZ)
	{
        spawnParticle(particleName, posX, posY, posZ, velocityX, velocityY, velocityZ);
	}

	public EntityFX spawnParticle(String particleName, double posX, double posY, double posZ, float velocityX, float velocityY, float velocityZ)
	{
		if (mc != null && mc.func_175606_aa() != null && mc.field_71452_i != null)
		{
			int particleSetting = mc.field_71474_y.field_74362_aa;
			// At setting 1, about one call in three is bumped to 2 and then dropped below. So
			// setting 0 always spawns, and setting 1 spawns roughly two thirds of the time.
			if(particleSetting == 1 && mc.field_71441_e.field_73012_v.nextInt(3) == 0)
			{
				particleSetting = 2;
			}

			double dx = mc.func_175606_aa().field_70165_t - posX;
			double dy = mc.func_175606_aa().field_70163_u - posY;
			double dz = mc.func_175606_aa().field_70161_v - posZ;
			EntityFX particle = null;
			double maxDistance = 100.0D;
			// Comparing squared distance avoids a square root. An offset of (60, 0, 90) gives
			// 11700 > 10000 and is skipped, even though each axis is under 100.
			if(dx * dx + dy * dy + dz * dz > maxDistance * maxDistance)
			{
				return null;
			}
			if(particleSetting > 1)
			{
				return null;
			}

			theWorld = mc.field_71441_e;

			if(particleName.equals("soundcubeTrail"))
			{
				particle = new EntitySoundCubeTrailFX(theWorld, posX, posY, posZ, velocityX, velocityY, velocityZ);
				mc.field_71452_i.func_78873_a(particle);
			}
			if(particleName.equals("hugeexplosion"))
			{
                theWorld.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, posX, posY, posZ, velocityX, velocityY, velocityZ, new int[0]);
			}
			if(particleName.equals("largeexplode"))
			{
                theWorld.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, posX, posY, posZ, velocityX, velocityY, velocityZ, new int[0]);
			}
			if(particleName.equals("explode"))
			{
                theWorld.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, posX, posY, posZ, velocityX, velocityY, velocityZ, new int[0]);
			}
			if(particleName.equals("smoke"))
			{
                theWorld.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, posX, posY, posZ, velocityX, velocityY, velocityZ, new int[0]);
			}
			
			return particle;
		}
		return null;
	}
	
}
