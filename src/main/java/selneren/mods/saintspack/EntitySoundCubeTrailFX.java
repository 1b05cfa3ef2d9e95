/*
 * A client-only particle that fades out, can blink, can drift toward a second colour, and can
 * leave copies of itself along its path. The constructor packs its colour floats into one int for
 * setColour, gives a slight upward start speed and a life of 8 to 11 ticks, and keeps the effect
 * renderer that later receives the trail copies. Each tick, func_70071_h_ ages the particle, fades
 * alpha and colour in the second half of its life, steps the texture index down, and applies drag.
 * Each trail copy starts halfway through its own life and carries the fade colour and twinkle
 * flag, but not the trail flag.
 */
package selneren.mods.saintspack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EntitySoundCubeTrailFX extends EntityFX
{
    private int baseTextureIndex = 160;
    private boolean trail;
    private boolean twinkle;
    private final EffectRenderer effectRenderer;
    private float fadeColourRed;
    private float fadeColourGreen;
    private float fadeColourBlue;
    private boolean hasFadeColour;

    public EntitySoundCubeTrailFX(World world, double x, double y, double z, float red, float green, float blue)
    {
        super(world, x, y, z);
        // setColour reads red, green and blue from separate bytes of the packed int. For example,
        // 255, 128 and 0 pack to 16711680 + 32768 = 16744448, which splits back into 255, 128 and
        // 0, each divided by 255.
        this.setColour((int)(red * 65536.0F + green * 256.0F + blue));
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.01D;
        this.field_70179_y = 0.0D;
        this.effectRenderer = Minecraft.func_71410_x().field_71452_i;
        
        this.field_70544_f *= 0.75F;
        // nextInt(4) adds 0 to 3, so field_70547_e, the lifetime that the tick logic compares age
        // against, is 8 to 11.
        this.field_70547_e = 8 + this.field_70146_Z.nextInt(4);
        this.field_70145_X = false;
    }

    public void setTrail(boolean trail)
    {
        this.trail = trail;
    }

    public void setTwinkle(boolean twinkle)
    {
        this.twinkle = twinkle;
    }

    public void setColour(int colour)
    {
        // Takes bits 16–23, 8–15 and 0–7 as red, green and blue, each divided by 255 to give 0..1.
        float red = ((colour & 16711680) >> 16) / 255.0F;
        float green = ((colour & 65280) >> 8) / 255.0F;
        float blue = ((colour & 255) >> 0) / 255.0F;
        this.func_70538_b(red, green, blue);
    }

    public void setFadeColour(int colour)
    {
        this.fadeColourRed = ((colour & 16711680) >> 16) / 255.0F;
        this.fadeColourGreen = ((colour & 65280) >> 8) / 255.0F;
        this.fadeColourBlue = ((colour & 255) >> 0) / 255.0F;
        this.hasFadeColour = true;
    }

    public AxisAlignedBB getBoundingBox()
    {
        return null;
    }

    public boolean func_70104_M()
    {
        return false;
    }

    @Override
    public void func_180434_a(WorldRenderer wrenderer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Without twinkle the particle always draws. With twinkle it draws through the first third
        // of its life, then in alternating three-tick spans. For example, with life 9 it draws at
        // ages 0 to 5 and is hidden at ages 6 to 8.
        if (!this.twinkle || this.field_70546_d < this.field_70547_e / 3 || (this.field_70546_d + this.field_70547_e) / 3 % 2 == 0)
        {
            super.func_180434_a(wrenderer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // Age is compared and then incremented; once it reaches the lifetime, func_70106_y is
        // called, but the rest of this tick still runs.
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_70106_y();
        }

        if (this.field_70546_d > this.field_70547_e / 2)
        {
            // Alpha drops in proportion to age past the halfway point; for example, life 10 at age
            // 8 gives 1 - 3/10 = 0.7. Each such tick also moves the colour 20% of the remaining
            // way toward the fade colour.
            this.func_82338_g(1.0F - ((float)this.field_70546_d - this.field_70547_e / 2) / this.field_70547_e);

            if (this.hasFadeColour)
            {
                this.field_70552_h += (this.fadeColourRed - this.field_70552_h) * 0.2F;
                this.field_70553_i += (this.fadeColourGreen - this.field_70553_i) * 0.2F;
                this.field_70551_j += (this.fadeColourBlue - this.field_70551_j) * 0.2F;
            }
        }

        // The texture index runs from 167 at age 0 down toward 160 near the end of life. For
        // example, life 8 at age 4 gives 160 + 7 - 4 = 163.
        this.func_70536_a(this.baseTextureIndex + (7 - this.field_70546_d * 8 / this.field_70547_e));
        // Pulls down 0.004 per tick, applies 0.91 drag on every axis, and multiplies horizontal
        // speed by a further 0.7 while field_70122_E is set.
        this.field_70181_x -= 0.004D;
        this.field_70159_w *= 0.9100000262260437D;
        this.field_70181_x *= 0.9100000262260437D;
        this.field_70179_y *= 0.9100000262260437D;

        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
        }
        
        // Copies spawn only in the first half of life, on ticks where age plus lifetime is even,
        // which is about every other tick.
        if (this.trail && this.field_70546_d < this.field_70547_e / 2 && (this.field_70546_d + this.field_70547_e) % 2 == 0)
        {
            EntitySoundCubeTrailFX trailSpark = new EntitySoundCubeTrailFX(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70552_h, this.field_70553_i, this.field_70551_j);
            trailSpark.func_70538_b(this.field_70552_h, this.field_70553_i, this.field_70551_j);
            // Starting the copy at half its own life makes it fade from its first tick, and it
            // never spawns trails of its own because its trail flag stays false.
            trailSpark.field_70546_d = trailSpark.field_70547_e / 2;

            if (this.hasFadeColour)
            {
                trailSpark.hasFadeColour = true;
                trailSpark.fadeColourRed = this.fadeColourRed;
                trailSpark.fadeColourGreen = this.fadeColourGreen;
                trailSpark.fadeColourBlue = this.fadeColourBlue;
            }

            trailSpark.twinkle = this.twinkle;
            this.effectRenderer.func_78873_a(trailSpark);
        }
    }

    /**
     * Gets how bright this entity is.
     */
    public int func_70070_b(float partialTicks)
    {
        // Returns a fixed brightness whatever the partialTicks value or the surrounding light.
        return 15728880;
    }

    public float func_70013_c(float partialTicks)
    {
        return 1.0F;
    }
}
