package selneren.mods.saintspack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import selneren.mods.saintspack.audio.MovingSoundDubgun;

/**
 * Client-only holder for the one sound an instance started. The sound name comes from the stack's
 * "trackS" NBT string, which the pedestal's Music button sets, less its "saintspack:" prefix.
 */
@SideOnly(Side.CLIENT)
public class ItemSoundHandler
{
	public MovingSoundDubgun movingSound = null;

	public int Activator = 0;

	public ItemSoundHandler()
	{

	}

	public ItemSoundHandler(int activator)
	{
        this.Activator = activator;
	}
	
	public void StartMusic(EntityPlayer entityPlayer, ItemStack itemstack)
	{
        movingSound = new MovingSoundDubgun(entityPlayer, 1.0F, itemstack.func_77978_p().func_74779_i("trackS").substring(11));
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147118_V().func_147682_a(movingSound);
	}
	
	public void StopMusic(EntityPlayer entityPlayer, ItemStack itemstack)
	{
        // With nothing started, a fresh sound is built only so Stop() has a target; it is never
        // handed to the sound handler.
        if(movingSound == null)
        {
	        movingSound = new MovingSoundDubgun(entityPlayer, 1.0F, itemstack.func_77978_p().func_74779_i("trackS").substring(11));
        }
        movingSound.Stop();
	}	
}
