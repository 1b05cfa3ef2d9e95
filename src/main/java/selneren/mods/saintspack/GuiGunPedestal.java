/*
 * Draws the pedestal's editor screen for the gun in slot 0 of the pedestal tile entity and turns
 * button clicks into network messages. The panel is centered from its fixed 236 by 233 size. The
 * background texture is drawn first, then a title and the gun's tag values are written over it.
 * Each of the nine attribute buttons sends a GuiPedestalCodec to the server carrying an action
 * code and the tile entity's block coordinates, and Apply sends code 9. The screen changes no gun
 * data itself; it rereads slot 0's tags each time the foreground is drawn.
 */
package selneren.mods.saintspack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;

import selneren.mods.saintspack.network.GuiPedestalCodec;

public class GuiGunPedestal extends GuiContainer
{

    /**
     * Texture bound before the panel is drawn, resolved in the "saintspack" domain.
     */
    private ResourceLocation BackGround = new ResourceLocation("saintspack:textures/gui/PedestalGui.png");
    /**
     * Used to read slot 0 for display and to supply the block coordinates sent with every button
     * message.
     */
    private TileEntityGunPedestal tileEntity;
    public GuiGunPedestal(InventoryPlayer inventoryPlayer, TileEntityGunPedestal tileEntity)
    {
        // The container pairs the player's inventory with the pedestal. The super call must come
        // first, so the panel size is set right after it. 236 and 233 are the width and height
        // used for centering in the drawing and button layout code below.
        super(new ContainerGunPedestal(inventoryPlayer, tileEntity));
        field_146999_f = 236;
        field_147000_g = 233;
        this.tileEntity = tileEntity;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
    	// Color is reset to opaque white so the texture is not tinted by earlier GL state. It is
    	// set again after the default background and the bind, which may leave another color set.
    	GL11.glColor4f(1F, 1F, 1F, 1f);
    	this.func_146276_q_(); //drawDefaultBackground 
    	Minecraft mc = this.field_146297_k; //mc
    	mc.func_71410_x().func_110434_K().func_110577_a(BackGround);
    	GL11.glColor4f(1F, 1F, 1F, 1f);
    	// Top-left corner of the centered panel. For example, a 400 by 300 area gives x =
    	// (400-236)/2 = 82 and y = (300-233)/2 = 33. The blit then copies a 236 by 233 region from
    	// the texture's origin.
    	int x = (field_146294_l - field_146999_f) / 2;
    	int y = (field_146295_m - field_147000_g) / 2;
    	func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // The title is drawn first, then the gun's attributes, which appear only when slot 0 holds
        // a gun.
        FontRenderer fontrenderer = this.field_146297_k.field_71466_p;
    	fontrenderer.func_78276_b("Gun Editor", 0, -8, 0x404040);
        drawCurrentItem();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	
    	super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
    }

    @Override
    public void func_73866_w_()
    {
        // Buttons are rebuilt from the current screen size each time this runs, so their positions
        // follow the centered panel. The nine attribute buttons share x + 6 and step down 15
        // pixels: button n sits at y + 6 + 15*(n-1). For example, Droprate (id 5) is at y + 66.
        super.func_73866_w_();
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;  
        this.field_146292_n.add(new GuiButton(1, x + 6, y + 6 + 0, 51, 12, "Music"));
        this.field_146292_n.add(new GuiButton(2, x + 6, y + 6 + 15, 51, 12, "Color"));
        this.field_146292_n.add(new GuiButton(3, x + 6, y + 6 + 30, 51, 12, "Speed"));
        this.field_146292_n.add(new GuiButton(4, x + 6, y + 6 + 45, 51, 12, "Power"));
        this.field_146292_n.add(new GuiButton(5, x + 6, y + 6 + 60, 51, 12, "Droprate"));
        this.field_146292_n.add(new GuiButton(6, x + 6, y + 6 + 75, 51, 12, "Explosive"));
        this.field_146292_n.add(new GuiButton(7, x + 6, y + 6 + 90, 51, 12, "Fires"));
        this.field_146292_n.add(new GuiButton(8, x + 6, y + 6 + 105, 51, 12, "Focus"));
        this.field_146292_n.add(new GuiButton(9, x + 6, y + 6 + 120, 51, 12, "Hurting"));
        // Apply sits apart near the panel's lower right with id 10.
        this.field_146292_n.add(new GuiButton(10, x + 200, y + 129, 33, 12, "Apply"));
    }

    @Override
    protected void func_146284_a(GuiButton guibutton)
    {
        // Button id n from 1 to 9 sends action code n - 1 with the pedestal's x, y and z; for
        // example, Power (id 4) sends code 3. Id 10 sends code 9 through CraftingRecipeCheck. Any
        // other id does nothing.
        switch (guibutton.field_146127_k)
        {
            case 1:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(0, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 2:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(1, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 3:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(2, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 4:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(3, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 5:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(4, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 6:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(5, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 7:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(6, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 8:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(7, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 9:
                mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(8, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
                break;
            case 10:
                CraftingRecipeCheck();
                break;
        }
    }

    /**
     * Writes one row per gun attribute at x 60, stepping 15 pixels down from y 10. Track, speed,
     * power and drop rate are printed as their tag strings, and color is a square in the packed
     * color. Each of the four flag rows is a square drawn in one color when its tag is exactly "0"
     * and in another for any other string, an empty one included.
     */
    private void drawCurrentItem()
    {
    	FontRenderer fontrenderer = this.field_146297_k.field_71466_p;
    	// Slot 0 must be non-empty and hold an itemDubGun; otherwise only the insert hint is
    	// drawn.
    	if(tileEntity.func_70301_a(0) != null && tileEntity.func_70301_a(0).func_77973_b() instanceof itemDubGun)
    	{
            String track = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("Track");
    		// StringUtils.abbreviate cuts long track names to at most 31 characters ending in
    		// "...". For example, a 40-character name shows its first 28 characters followed by
    		// "...".
    		fontrenderer.func_78276_b(StringUtils.abbreviate(track, 31), 60, 10, (16775408));    
    		
            String color = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("Color");
            // Before returning, toColor may also draw extra squares to the right of this one.
            fontrenderer.func_78276_b("■", 60, 25, toColor(color));

            String speed = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("Speed");
    		fontrenderer.func_78276_b("" + speed, 60, 40, (16775408));   

            String power = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("ExplosionRadius");
    		fontrenderer.func_78276_b("" + power, 60, 55, (16775408));   
    		
            String droprate = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("DropPercentage");
    		fontrenderer.func_78276_b("" + droprate, 60, 70, (16775408));   
    		
            String explo = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("Explosive");
    		// Only the exact string "0" takes the first color.
    		if(explo.equals("0"))
                fontrenderer.func_78276_b("■", 60, 85, (16711680));       
    		else
                fontrenderer.func_78276_b("■", 60, 85, (65280));           
    		
            String cfire = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("CauseFire");
    		if(cfire.equals("0"))
                fontrenderer.func_78276_b("■", 60, 100, (16711680));        
    		else
                fontrenderer.func_78276_b("■", 60, 100, (65280));        
    		
            String dobsid = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("DestroysObsidian");
    		if(dobsid.equals("0"))
                fontrenderer.func_78276_b("■", 60, 115, (16711680));       
    		else
                fontrenderer.func_78276_b("■", 60, 115, (65280));        
    		
            String dentit = tileEntity.func_70301_a(0).func_77978_p().func_74779_i("HurtsEntities");
    		if(dentit.equals("0"))
                fontrenderer.func_78276_b("■", 60, 130, (16711680));       
    		else
                fontrenderer.func_78276_b("■", 60, 130, (65280));       
    		
            fontrenderer.func_78276_b("Click the buttons to change", 85, 47, (4210752));
            fontrenderer.func_78276_b("the attributes of the gun.", 85, 55, (4210752));
            fontrenderer.func_78276_b("To get more attributes, you", 85, 65, (4210752));
            fontrenderer.func_78276_b("have to insert more guns.", 85, 72, (4210752));

            fontrenderer.func_78276_b("Cost: (WIP)", 72, 93, (4210752));   
    		
    	}
    	else
    	{
            fontrenderer.func_78276_b("Insert gun here ^", 132, 27, (4210752));   
    	}
    }
    
    /**
     * Parses a comma-separated "r,g,b" string of floats and packs it as r*65536 + g*256 + b. So
     * "255.0,0.0,0.0" gives 16711680 and "0.0,0.0,255.0" gives 255. Fewer than three parts, or a
     * part that is not a number, makes it throw out of drawCurrentItem.
     */
    private int toColor(String color)
    {
        FontRenderer fontrenderer = this.field_146297_k.field_71466_p;
        String[] couleur = color.split("\\,");
        // A red value above 255.1 makes the swatch pure red and adds five squares at x 64 to 80, 4
        // pixels apart. The recursive calls pass red values of at most 255.0, so they never take
        // this branch again.
        if(Float.parseFloat(couleur[0]) > 255.1)
    	{
            couleur = "255.0,0.0,0.0".split("\\,");
            
            // Out-of-range red value: draw a rainbow strip next to the color swatch
            fontrenderer.func_78276_b("■", 64, 25, toColor("255.0,0.0,255.0"));
            fontrenderer.func_78276_b("■", 68, 25, toColor("0.0,0.0,255.0"));
            fontrenderer.func_78276_b("■", 72, 25, toColor("0.0,255.0,255.0"));
            fontrenderer.func_78276_b("■", 76, 25, toColor("0.0,255.0,0.0"));
            fontrenderer.func_78276_b("■", 80, 25, toColor("255.0,255.0,0.0"));
    		
    	}
    	// Components are not clamped, so a green or blue above 255 carries into the next channel.
    	// For example, "0,256,0" gives 65536, the same as "1,0,0".
    	return (int) (Float.parseFloat(couleur[0]) * 256.0F * 256.0F +  Float.parseFloat(couleur[1]) * 256.0F + Float.parseFloat(couleur[2]));
    }
    
	@SideOnly(Side.CLIENT)
    private void drawCurrentInfo()
    {
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
	}

    /**
     * Sends action code 9 with the pedestal's coordinates; the Apply button calls this.
     */
    public void CraftingRecipeCheck()
    {
        mod_Saintspack.networkWrapper.sendToServer(new GuiPedestalCodec(9, tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()));
    }

    
    public void checkForItems(ItemStack item1, ItemStack item2, ItemStack item3, ItemStack item4)
    {
    }
}
