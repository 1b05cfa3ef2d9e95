/*
 * A client-side moving sound from the saintspack resource domain that follows one player. Each
 * update copies the player's coordinates into the sound's position, so it moves with them. Whoever
 * holds the instance calls Stop(), and the following update ends the sound. A dead player ends it
 * the same way.
 */
package selneren.mods.saintspack.audio;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MovingSoundDubgun extends MovingSound
{
	private final EntityPlayer player;
	private float volumeRamp;
	private float Loudness;
	/**
	 * Set only by Stop() and never cleared, so a stopped instance cannot be restarted.
	 */
	private boolean stopSign;
	private static final String __OBFID = "CL_00001118";

	public MovingSoundDubgun(EntityPlayer Player, float Loudness, String resourceLocation)
	{
		// The given name is a path inside the saintspack domain, so "dub" becomes saintspack:dub.
		super(new ResourceLocation("saintspack:" + resourceLocation ));
		this.volumeRamp = 0.0F;
		this.Loudness = Loudness;
		this.stopSign = false;
		this.player = Player;
		this.field_147659_g = true;
		this.field_147665_h = 0;
	}
	
	/**
	 * Only raises a flag; the sound ends on the next update call, not at once.
	 */
	public void Stop()
	{
		this.stopSign = true;
	}

	/**
	 * Follows the player each tick; ends once stopped or the player is dead.
	 */
	public void func_73660_a()
	{
		// Checked before the position copy, so an ending sound keeps its last position.
		if (this.player.field_70128_L || this.stopSign)
		{
			this.field_147668_j = true;
		}
		else
		{
			this.field_147660_d = (float)this.player.field_70165_t;
			this.field_147661_e = (float)this.player.field_70163_u;
			this.field_147658_f = (float)this.player.field_70161_v;
			// Only x and z motion count; for example, 0.006 and 0.008 give sqrt(0.0001) = 0.01,
			// just enough for the first branch.
			float speed = MathHelper.func_76133_a(this.player.field_70159_w * this.player.field_70159_w + this.player.field_70179_y * this.player.field_70179_y);

			if (speed >= 0.01D)
			{
				this.volumeRamp = MathHelper.func_76131_a(this.volumeRamp + 0.0025F, 0.0F, 1.0F);
				this.field_147662_b = this.Loudness;
			}
			else
			{
				this.volumeRamp = 0.0F;
				this.field_147662_b = this.Loudness;
			}
		}
	}
}
