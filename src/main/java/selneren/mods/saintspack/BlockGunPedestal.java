/*
 * Places a horizontally facing block that holds a TileEntityGunPedestal inventory, opens GUI 0 of
 * mod_Saintspack when clicked on the server, and spills its contents when broken. FACING is set to
 * the reverse of the placer's facing in two places: when the state is chosen before placement, and
 * again after placement. func_176201_c and func_176203_a carry that facing through metadata and
 * back. Breaking enters through func_180663_b, which passes block coordinates to breakBlock;
 * breakBlock empties every slot into item entities before the parent class finishes the removal.
 * The drop is one mod_Saintspack.itemGunPedestal.
 */
package selneren.mods.saintspack;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockGunPedestal extends BlockContainer {

    /**
     * The bounds given to func_149676_a span the whole unit cube, 0 to 1 on each axis.
     */
    public BlockGunPedestal(Class tileEntityClass) {
        super(Material.field_151574_g);
        func_149676_a(0F, 0,
                0F, 1, 1, 1F);
    }

    @Override
    public AxisAlignedBB func_180646_a(World world, BlockPos blockpos) {
        return super.func_180646_a(world, blockpos);
    }

    /**
     * Not an override; it returns the parent func_180640_a box for the state currently at that
     * position, so a caller needs only a world and a position.
     */
    public AxisAlignedBB getColissionBoundingBox(World world, BlockPos blockpos) {
        return super.func_180640_a(world, blockpos, world.func_180495_p(blockpos));
    }

    /**
     * Returns -1 as the render type instead of a standard model type, and func_149662_c returns
     * false, so the block is not handled as a plain opaque cube.
     */
    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    public boolean renderAsNormalBlock() {
        return false;
    }

    /**
     * Runs after placement and writes FACING again as the reverse of the placer's func_174811_aO
     * facing. For example, a placer facing north gets a pedestal facing south, back toward them.
     */
    @Override
    public void func_180633_a(World world, BlockPos blockpos, IBlockState state, EntityLivingBase entityliving, ItemStack itemstack) {

        System.err.println(entityliving.func_174811_aO().func_176734_d());
        world.func_180501_a(blockpos, state.func_177226_a(FACING, entityliving.func_174811_aO().func_176734_d()), 2);

        if (!world.field_72995_K) {
        }

    }
    /**
     * Limited to EnumFacing.Plane.HORIZONTAL, so only NORTH, SOUTH, WEST and EAST are valid.
     * func_176203_a uses this set to reject metadata that decodes to up or down.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    /**
     * Picks the state before placement with the same reversed placer facing that func_180633_a
     * writes, so both paths agree.
     */
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IBlockState func_176217_b(IBlockState state) {
        // Drawn as an item, the pedestal faces the viewer; FACING only permits horizontal
        // directions.
        return func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH);
    }

    /**
     * FACING is the only property, so the whole state fits in the metadata written by
     * func_176201_c.
     */
    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[]{FACING});
    }

    /**
     * Stores the facing's func_176745_a index as metadata; func_176203_a turns it back into a
     * facing with EnumFacing.func_82600_a.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Gives back the facing that func_176201_c stored; any other metadata gives the default
        // state.
        EnumFacing facing = EnumFacing.func_82600_a(meta);
        return FACING.func_177700_c().contains(facing) ? func_176223_P().func_177226_a(FACING, facing) : func_176223_P();
    }

    // Lookup table mapping each facing to a switch index
    static final class SwitchEnumFacing {
        /**
         * Has one slot per EnumFacing constant, indexed by ordinal and holding 1 to 6. Each
         * assignment is wrapped in its own try, so a constant that is missing at run time leaves
         * its slot at 0 and class loading does not fail.
         */
        static final int[] FACING_LOOKUP = new int[EnumFacing.values().length];
        private static final String __OBFID = "CL_00002037";

        static {
            try {
                FACING_LOOKUP[EnumFacing.DOWN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                FACING_LOOKUP[EnumFacing.UP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                FACING_LOOKUP[EnumFacing.NORTH.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }

            try {
                FACING_LOOKUP[EnumFacing.SOUTH.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }

            try {
                FACING_LOOKUP[EnumFacing.WEST.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }

            try {
                FACING_LOOKUP[EnumFacing.EAST.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
        }
    }
    /**
     * One generator is shared by every breakBlock call on this block instance, for drop offsets,
     * chunk sizes and velocities.
     */
    private final Random random = new Random();

    /**
     * The game calls this form when the block is broken; it hands on to breakBlock below.
     */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Passes meta 0 and the block taken from the state.
        breakBlock(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), state.func_177230_c(), 0);
    }

    /**
     * Spills every non-null slot of the pedestal's inventory as item entities, then lets the
     * parent func_180663_b finish with the state read from the world. If the tile entity is null,
     * nothing is spilled. Each stack is dropped at one random point between 0.1 and 0.9 of the
     * block on each axis, in chunks of 10 to 30. For example, a stack of 64 might go out as 25,
     * then 30, then the 9 left.
     */
    public void breakBlock(World world, int x, int y, int z, Block block, int meta) {
        TileEntityGunPedestal tileped = (TileEntityGunPedestal)world.func_175625_s(new BlockPos(x,y,z));

        if (tileped != null) {
            for (int slot = 0; slot < tileped.func_70302_i_(); slot++) {
                ItemStack itemstack = tileped.func_70301_a(slot);

                if (itemstack != null) {
                    float offsetX = random.nextFloat() * 0.8F + 0.1F;
                    float offsetY = random.nextFloat() * 0.8F + 0.1F;
                    float offsetZ = random.nextFloat() * 0.8F + 0.1F;

                    while (itemstack.field_77994_a > 0) {
                        // nextInt(21) gives 0 to 20, so count starts at 10 to 30 and is then
                        // capped at what is left in the stack.
                        int count = random.nextInt(21) + 10;

                        if (count > itemstack.field_77994_a) {
                            count = itemstack.field_77994_a;
                        }

                        // Shrinks the slot's own stack in place, so it reaches 0 when the loop
                        // ends.
                        itemstack.field_77994_a -= count;
                        EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77952_i()));


                        // The new ItemStack is built only from item, count and damage, so without
                        // this step each chunk would lose the source stack's tag data.
                        if (itemstack.func_77942_o()) {
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
                        }

                        // Gives a Gaussian spread of 0.05 on every axis plus 0.2 upward, so drops
                        // pop up and out.
                        float velocity = 0.05F;
                        entityitem.field_70159_w = (float) random.nextGaussian() * velocity;
                        entityitem.field_70181_x = (float) random.nextGaussian() * velocity + 0.2F;
                        entityitem.field_70179_y = (float) random.nextGaussian() * velocity;
                        world.func_72838_d(entityitem);
                    }
                }
                world.func_175666_e(new BlockPos(x,y,z), block);
            }
        }

        // Reads the state from the world again rather than using the state passed to
        // func_180663_b.
        super.func_180663_b(world, new BlockPos(x,y,z), world.func_180495_p(new BlockPos(x,y,z)));
    }

    /**
     * Returns true without opening anything when world.field_72995_K or player.func_70093_af() is
     * true; otherwise it opens GUI id 0 at the block's coordinates. Both branches report the click
     * as handled.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K || player.func_70093_af()) {
            return true;
        }
        FMLNetworkHandler.openGui(player, mod_Saintspack.instance, 0, world, pos.func_177958_n(),  pos.func_177956_o(),  pos.func_177952_p());
        return true;
    }

    /**
     * Not an override; returns the numeric id of itemGunPedestal through func_150891_b, the same
     * item that func_180660_a returns.
     */
    public int idDropped(int meta, Random random) {
        return ItemGunPedestal.func_150891_b(mod_Saintspack.itemGunPedestal);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return mod_Saintspack.itemGunPedestal;
    }

    /**
     * Drops one item per break.
     */
    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    /**
     * Each placed block gets a new TileEntityGunPedestal, and breakBlock later casts the world's
     * tile entity to that type.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityGunPedestal();
    }
}
