package selneren.mods.saintspack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the pedestal through its item model, since the block itself renders nothing, and a gun in
 * slot 0 floating above it, turned about the upright axis by the gun's "rotation" tag.
 */
@SideOnly(Side.CLIENT)
public class TileEntityGunPedestalRenderer extends TileEntitySpecialRenderer<TileEntityGunPedestal>
{
	@Override
	public void func_180535_a(TileEntityGunPedestal tileEntity, double x, double y, double z, float partialTicks, int destroyStage)
	{
		RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
		GL11.glPushMatrix();
		// The centre of the block at x, y, z; both models are drawn from here.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		renderItem.func_181564_a(new ItemStack(mod_Saintspack.itemGunPedestal), ItemCameraTransforms.TransformType.FIXED);

		ItemStack gun = tileEntity.func_70301_a(0);
		// The slot may be empty or hold another item. A gun must carry tags, because the rotation
		// is read from them.
		if (gun != null && gun.func_77973_b() instanceof itemDubGun)
		{
			// 0.75 above the centre, that is, 1.25 blocks above the block's base.
			GL11.glTranslatef(0.0F, 0.75F, 0.0F);
			GL11.glRotatef(gun.func_77978_p().func_74760_g("rotation"), 0.0F, 1.0F, 0.0F);
			renderItem.func_181564_a(gun, ItemCameraTransforms.TransformType.FIXED);
		}
		// Matches the push on both paths, so the translation and rotation never carry over to
		// later drawing.
		GL11.glPopMatrix();
	}
}
