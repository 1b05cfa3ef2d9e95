/*
 * Places the gun pedestal block when the item is used on a block, acting only on the server; on
 * the client it reports success without changing anything. The target is the neighbor on the
 * clicked face, except for two specific block types, where the clicked position itself is used. A
 * placed pedestal gets a horizontal FACING value taken from the player, and the stack shrinks by
 * one.
 */
package selneren.mods.saintspack;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemGunPedestal extends Item
{

	/**
	 * Horizontal-only facing property applied to the placed pedestal's state.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public ItemGunPedestal(Block block)
	{
        this.field_77777_bU = 8;
	}

  
    /**
     * Called when a Block is right-clicked with this Item
     *  
     * @param pos The block being right-clicked
     * @param side The side being right-clicked
     * @param world The world
     */
    public boolean func_180614_a(ItemStack itemstack, EntityPlayer entityplayer, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	// All placement runs server-side; the client path falls through to return true.
    	if(!world.field_72995_K)
        {
            Block clickedBlock = world.func_180495_p(pos).func_177230_c();
        	// For this block and the one tested next, pos stays at the clicked block, so the
        	// pedestal goes in its place.
        	if(clickedBlock == Blocks.field_150433_aE)
        	{
                side = EnumFacing.DOWN;
        	}
        	else
        	{
	            if (clickedBlock == Blocks.field_150395_bd)
	            {
	            }
	            else
	            {
                    // Otherwise each face moves pos one step to the matching neighbor, and exactly
                    // one of these tests can match.
                    if(side == EnumFacing.DOWN) 
	                {
                        pos = pos.func_177977_b();
	                }
                    if(side == EnumFacing.NORTH)
	                {
                        pos = pos.func_177978_c();
	                }
                    if(side == EnumFacing.EAST)
	                {
                        pos = pos.func_177974_f();
	                }
                    if(side == EnumFacing.SOUTH)
	                {
                        pos = pos.func_177968_d();
	                }
                    if(side == EnumFacing.WEST)
	                {
                        pos = pos.func_177976_e();
	                }
                    if(side == EnumFacing.UP)
	                {
                        pos = pos.func_177984_a();
	                }
	            }
        	}
            // An empty stack returns false before anything is placed.
            if (itemstack.field_77994_a == 0)
            {
                return false;
            }
            Block block = mod_Saintspack.blockGunPedestal;
            if (world.func_175656_a(pos, block.func_176223_P()))
            {
                // FACING is applied only when the placed block reads back as the pedestal. The
                // count drops whenever the first set call succeeded.
                if (world.func_180495_p(pos).func_177230_c() == block)
                {
                    world.func_180501_a(pos, block.func_176223_P().func_177226_a(FACING, entityplayer.func_174811_aO().func_176734_d()), 2);
                }
                --itemstack.field_77994_a;
            }
        }
        return true;
            
    }
}
