/*
 * Client event hooks for the dub gun: a version notice on login, an ammo counter and
 * equip-animation control on each render tick, and a field-of-view boost while shot is set. The
 * render-tick handler counts down countUntilBlock before it starts forcing the held item's equip
 * progress through reflection. Each forcing tick consumes one unit of
 * mod_Saintspack.disabledEquippItemAnimationTime. shot is shared static state: the tick handler
 * clears it after a ten-tick recoil, and FOVGunUpdate reads it.
 */
package selneren.mods.saintspack;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SPEventHandler
{	
    private Minecraft mc = FMLClientHandler.instance().getClient();
    /**
     * Render ticks to wait before equip progress is forced: 21 at rest, 51 after a hotbar slot
     * change.
     */
    private int countUntilBlock = 21;
    private int oldSlot;
    private int newSlot;
    /**
     * Recoil countdown, reset to 10 when it runs out.
     */
    private int shotTime = 10;
    public static boolean shot = false;

	@SubscribeEvent
    public void clientLogIn(PlayerEvent.PlayerLoggedInEvent event)
    {
		// The update flag is read right after a CheckVersion is constructed.
		new CheckVersion();
		if(CheckVersion.update)
		{
			event.player.func_145747_a(new ChatComponentTranslation("\u00a73There is a new update for the \u00a75(SaintsPack) Dubstep Gun \u00a73mod!", new Object[0]));
			event.player.func_145747_a(new ChatComponentTranslation("\u00a73Grab it at \u00a75http://mods.example/general/ \u00a73!", new Object[0]));
		}
    }

	@SubscribeEvent
    public void tickClient(TickEvent.RenderTickEvent event)
	{
		// Ammo text is drawn only when no screen is open.
		if (FMLClientHandler.instance().getClient().field_71462_r == null)
		{
		   textHolder();
		}

        if(mod_Saintspack.disabledEquippItemAnimationTime > 0)
		{
			// Example: starting from 21, the first 20 ticks only count down, and on the 21st the
			// counter reaches 0 and forcing begins. After that it drops to -1 each tick and is
			// clamped back to 0, so forcing continues every tick until the time runs out.
			countUntilBlock--;
			if(countUntilBlock <= 0)
			{
	            mod_Saintspack.disabledEquippItemAnimationTime--;
	            if(mc.field_71439_g.func_71045_bC() != null && mc.field_71439_g.func_71045_bC().func_77973_b() instanceof itemDubGun && mc.field_71439_g.func_71045_bC().func_77978_p().func_74767_n("using"))
				{
	            	// While the gun is in use with no shot, progress holds at 1.0. After a shot it
	            	// goes 1.09, 1.08 ... 1.01 over nine ticks; the tenth tick resets shotTime and
	            	// shot and returns to 1.0.
	            	if(!shot)
					{
	                    setItemRendererEquippProgress(1.0F, true);
	            	}
					else
					{
	            		shotTime--;
	            		if(shotTime >= 1)
						{
	                        setItemRendererEquippProgress(1.0F + (shotTime * 0.01F), true);
	            		}
						else
						{
	            			shotTime = 10;
	            			shot = false;
	                        setItemRendererEquippProgress(1.0F, true);
	            		}
	            	}
	            }
				else if(mc.field_71439_g.func_71045_bC() != null && mc.field_71439_g.func_71045_bC().func_77973_b() instanceof itemDubGun && !mc.field_71439_g.func_71045_bC().func_77978_p().func_74767_n("using"))
				{
		            // A held gun not in use is set to 0.8; any other item is left alone.
		            setItemRendererEquippProgress(0.8F, true);
				}
			} 
			if(countUntilBlock < 0)
			{
            	countUntilBlock = 0;
			}

            // Switching hotbar slots restarts the wait at 51 ticks.
            newSlot = this.mc.field_71439_g.field_71071_by.field_70461_c;
            if(this.oldSlot != this.newSlot)
			{
            	countUntilBlock = 51;
            }
            this.oldSlot = this.newSlot;
        }
		else if(mod_Saintspack.disabledEquippItemAnimationTime < 0)
		{
			mod_Saintspack.disabledEquippItemAnimationTime = 0;
        }
		// Once the time is used up, or was negative and reset, the wait returns to 21 for the next
		// run.
		if(mod_Saintspack.disabledEquippItemAnimationTime == 0)
		{
        	countUntilBlock = 21;
        }
	}

	@SubscribeEvent
	public void renderWorldLastEvent(RenderWorldLastEvent evt)
	{
	}
	
    public void textHolder()
    {
        FontRenderer fontrenderer = mc.field_71466_p;    	
        try
    	{
    		// A null held stack, or a stack without a tag, throws here and is swallowed, so
    		// nothing is drawn. Any item with a tag shows its "ammoleft" integer at (2, 2).
    		ItemStack gun = mc.field_71439_g.func_71045_bC();
    		int display = gun.func_77978_p().func_74762_e("ammoleft");
            fontrenderer.func_175063_a(Integer.toString(display), 2.0F, 2.0F, (16777215));
    	}
        catch(Exception ex){}
    }
    
    /**
     * Writes From0To1 into the item renderer's equip progress by reflection. With isSmooth false
     * the previous-progress field is overwritten too; with true only the current field changes. If
     * both name lookups fail, the stack trace is printed and nothing changes. Nothing happens if
     * the renderer is null.
     */
    public static void setItemRendererEquippProgress(float From0To1, boolean isSmooth)
    {
    	ItemRenderer itemRenderer = Minecraft.func_71410_x().field_71460_t.field_78516_c;
    	if(itemRenderer != null)
		{
    		try
			{
	   			if(!isSmooth)
				{
	    			Field field = ItemRenderer.class.getDeclaredField("prevEquippedProgress");
	    			field.setAccessible(true);
	   				field.setFloat(itemRenderer, From0To1);
	    		}
    			Field field = ItemRenderer.class.getDeclaredField("equippedProgress");
    			field.setAccessible(true);
    			field.setFloat(itemRenderer, From0To1);
    		}
    		catch(Exception e)
			{
    			// Fall back to the obfuscated field names outside the dev environment
    			try
				{
			    	if(!isSmooth)
					{
		    			Field field = ItemRenderer.class.getDeclaredField("field_78451_d");
		    			field.setAccessible(true);
		   				field.setFloat(itemRenderer, From0To1);
		    		}
	    			Field field = ItemRenderer.class.getDeclaredField("field_78454_c");
	    			field.setAccessible(true);
	    			field.setFloat(itemRenderer, From0To1);
    			}
    			catch(Exception e1)
				{
    				e1.printStackTrace();
    			}
    		}
    	}
    }
    
    @SubscribeEvent
	public void FOVGunUpdate(FOVUpdateEvent event)
    {
    	if(event.entity.func_70694_bm() != null && event.entity.func_70694_bm().func_77973_b() instanceof itemDubGun)
    	{
	    	if(shot)
	    	{
	    		// Scales the new FOV by 1.1 while shot is set, so 1.0 becomes 1.1. The else branch
	    		// leaves it unchanged.
	    		event.newfov *= 1.1F;
	    	}
			else
			{
	    		event.newfov *= 1.0F;
	    	}
    	}
    }
}
