package selneren.mods.saintspack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * The pedestal's slot 0, just above the screen's "Insert gun here ^" hint, then the player's
 * inventory and hotbar below the buttons of the 236 x 233 panel.
 */
public class ContainerGunPedestal extends Container
{
	protected TileEntityGunPedestal tileEntity;

	public ContainerGunPedestal(InventoryPlayer inventoryPlayer, TileEntityGunPedestal tileEntity)
	{
		this.tileEntity = tileEntity;
		// The pedestal's only slot, index 0; the renderer and the tests read the gun from this
		// index.
		func_75146_a(new Slot(tileEntity, 0, 140, 8));

		// 9 columns of 18 pixels, centred in the panel: (236 - 162) / 2 = 37.
		for (int row = 0; row < 3; row++)
		{
			for (int column = 0; column < 9; column++)
			{
				// Inventory indices 9 to 35 are the three main rows. For example, row 1, column 2
				// is index 20 at (73, 169).
				func_75146_a(new Slot(inventoryPlayer, column + row * 9 + 9, 37 + column * 18, 151 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++)
		{
			// Hotbar indices 0 to 8 sit at y 209: the main rows end at 151 + 3 * 18 = 205, plus a
			// 4-pixel gap.
			func_75146_a(new Slot(inventoryPlayer, column, 37 + column * 18, 209));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return tileEntity.func_70300_a(player);
	}
}
