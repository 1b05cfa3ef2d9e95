/*
 * Drives the gun pedestal end to end in a client game that TestGame builds from one pack holding
 * two guns, one and two, which differ in every option the pedestal edits. The constructor loads
 * that game and lays stone under pos. The helpers all share the one world, player and client.
 * place and open put the pedestal down and open it, gun makes a tagged gun, put and take move a
 * gun through the container's slot 0 with a world update after each move, and click and screen
 * drive and read the editor. Tests that edit must call open first, since slot, click and screen
 * read the player's container and the client's current screen.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The gun pedestal on a client game: place, open, edit, apply, take out, break and save. */
class PedestalTest
{
	/**
	 * Longer than the editor can show, so the screen test can check that the track name is cut
	 * short and ends in three dots.
	 */
	static final String LONG_TRACK = "A track whose name is far too long for the screen";
	/**
	 * Gun one takes the values in the third column of OPTIONS and the green colour that gun()
	 * writes, with "Track of one" replaced by LONG_TRACK.
	 */
	static final String ONE = TestGame.gun("one", TestGame.RECIPE, "0", "1.5", "2", "8", "0", "1", "100", "0").replace("Track of one", LONG_TRACK);
	/**
	 * Gun two takes every value in the fourth column: explosive 1, speed 3.0, radius 5, hurts 0,
	 * drops 50. Replacing the colour text turns its green 0,255,0 into red 255,0,0; no other field
	 * of the line contains that text.
	 */
	static final String TWO = TestGame.gun("two", TestGame.RECIPE, "1", "3.0", "5", "8", "1", "0", "50", "1").replace("0,255,0", "255,0,0");
	/** The option buttons, each with the tag it changes and the values of guns one and two. */
	static final String[][] OPTIONS = {{"Color", "Color", "0,255,0", "255,0,0"}, {"Speed", "Speed", "1.5", "3.0"},
			{"Power", "ExplosionRadius", "2", "5"}, {"Droprate", "DropPercentage", "100", "50"}, {"Explosive", "Explosive", "0", "1"},
			{"Fires", "CauseFire", "0", "1"}, {"Focus", "DestroysObsidian", "0", "1"}, {"Hurting", "HurtsEntities", "1", "0"},
			{"Music", "trackS", "saintspack:oneSound", "saintspack:twoSound"}};

	final WorldServer world;
	final EntityPlayerMP player;
	final Minecraft mc;
	final Block pedestal;
	/**
	 * The pedestal's cell in every test. The cell under it is where place() clicks, since placing
	 * on (4, 63, 0) puts the pedestal at (4, 64, 0).
	 */
	final BlockPos pos = new BlockPos(0, 64, 0);

	/**
	 * JUnit makes a new instance for each test, so each test writes and loads its own temporary
	 * game folder.
	 */
	PedestalTest() throws Exception
	{
		// Packs.txt lists the one pack p, and p/p.txt holds the two gun lines, one per line.
		new TestGame().write("Packs.txt", "p").write("p/p.txt", ONE, TWO).load(Side.CLIENT);
		world = MinecraftServer.func_71276_C().field_71305_c;
		player = MinecraftServer.func_71276_C().player;
		mc = Minecraft.func_71410_x();
		pedestal = GameRegistry.findBlock("saintspack", "gunPedestal");
		// Stone under pos gives open() a block to click on.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		// This is the stance in which the placing test expects the pedestal to face SOUTH; with
		// yaw set to 90 it expects EAST.
		player.func_70012_b(0.5D, 64.0D, 3.5D, 180.0F, 0.0F);
	}

	/**
	 * Uses a pedestal stack of the given count on the top face of the clicked block and returns
	 * the stack, so callers can check how many items are left.
	 */
	ItemStack place(BlockPos clicked, int count)
	{
		ItemStack stack = new ItemStack(GameRegistry.findItem("saintspack", "itemPedestal"), count, 0);
		stack.func_77973_b().func_180614_a(stack, player, world, clicked, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return stack;
	}

	/** A gun with the tags its first update in a hotbar gives it. */
	ItemStack gun(String name)
	{
		ItemStack gun = new ItemStack(GameRegistry.findItem("saintspack", name));
		player.field_71071_by.field_70462_a[8] = gun;
		player.field_71071_by.field_70461_c = 8;
		// The gun has to sit in the selected hotbar slot 8 during this one update. It is removed
		// afterwards, so the gun then exists only where the test puts it.
		world.func_72939_s();
		player.field_71071_by.field_70462_a[8] = null;
		return gun;
	}

	void open()
	{
		place(pos.func_177977_b(), 1);
		// Activates the pedestal that was just placed. The opening test shows this sets both the
		// player's container and the client's screen.
		pedestal.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	IInventory serverPedestal()
	{
		// Slot 0 of this inventory is the gun the editor works on, as the server sees it.
		return (IInventory) world.func_175625_s(pos);
	}

	Slot slot()
	{
		return player.field_71070_bA.func_75139_a(0);
	}

	/**
	 * Sets the gun into the container slot, then runs one world update so whatever the pedestal
	 * does on its update has happened before the test reads it.
	 */
	void put(ItemStack gun)
	{
		slot().func_75215_d(gun);
		world.func_72939_s();
	}

	ItemStack take()
	{
		// Removes one item, the single gun, and returns the stack that was taken out.
		ItemStack gun = slot().func_75209_a(1);
		world.func_72939_s();
		return gun;
	}

	void click(String label) throws Exception
	{
		// Presses every button whose label matches, using button 0 one pixel inside its top-left
		// corner; a label that matches no button does nothing.
		for (GuiButton button : mc.field_71462_r.buttons())
			if (button.field_146126_j.equals(label)) mc.field_71462_r.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
	}

	List<FontRenderer.Drawn> screen()
	{
		// The font renderer keeps a list of what it drew, so clearing it first leaves only the
		// texts from this one draw of the current screen.
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		return mc.field_71466_p.drawn;
	}

	/**
	 * Returns the first text drawn at exactly x, y, or null if there is none, so a label drawn at
	 * a moved position shows up as a null.
	 */
	static FontRenderer.Drawn at(List<FontRenderer.Drawn> drawn, int x, int y)
	{
		for (FontRenderer.Drawn d : drawn)
			if (d.x == x && d.y == y) return d;
		return null;
	}

	/** One and two in turn, then one back in: each option's list holds one's value, then two's. */
	ItemStack editOne()
	{
		ItemStack one = gun("one");
		put(one);
		take();
		put(gun("two"));
		take();
		// Gun one goes in last, so the editor works on one while each option's list holds both
		// guns' values.
		put(one);
		return one;
	}

	@Test
	void placingSetsThePedestalAboveFacingAwayAndTakesOneItem()
	{
		// This property equals the block's own facing property by name and values, so it can read
		// the facing of the placed state.
		PropertyDirection facing = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
		ItemStack stack = place(pos.func_177977_b(), 2);
		assertSame(pedestal, world.func_180495_p(pos).func_177230_c());
		assertEquals(EnumFacing.SOUTH, world.func_180495_p(pos).func_177229_b(facing));
		assertEquals(1, stack.field_77994_a);

		player.field_70177_z = 90.0F;
		world.func_175656_a(new BlockPos(4, 63, 0), Blocks.field_150348_b.func_176223_P());
		place(new BlockPos(4, 63, 0), 1);
		assertEquals(EnumFacing.EAST, world.func_180495_p(new BlockPos(4, 64, 0)).func_177229_b(facing));
		// Turning the placed state into its number and back gives the same east-facing state, and
		// 0 gives the default state.
		assertEquals(world.func_180495_p(new BlockPos(4, 64, 0)), pedestal.func_176203_a(pedestal.func_176201_c(world.func_180495_p(new BlockPos(4, 64, 0)))));
		assertEquals(pedestal.func_176223_P(), pedestal.func_176203_a(0));
		assertEquals(EnumFacing.SOUTH, pedestal.func_176217_b(pedestal.func_176223_P()).func_177229_b(facing));

		// Clicking either of these blocks puts the pedestal into that block's own cell rather than
		// the one above, which stays air. The cell is cleared after each pass so the next block
		// starts from an empty cell.
		for (Block soft : new Block[] {Blocks.field_150433_aE, Blocks.field_150395_bd})
		{
			BlockPos cell = new BlockPos(8, 64, 0);
			world.func_175656_a(cell, soft.func_176223_P());
			place(cell, 1);
			assertSame(pedestal, world.func_180495_p(cell).func_177230_c());
			assertSame(Blocks.field_150350_a, world.func_180495_p(cell.func_177984_a()).func_177230_c());
			world.func_175698_g(cell);
		}

		// A stack with a count of 0 places nothing.
		place(new BlockPos(12, 63, 0), 0);
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(12, 64, 0)).func_177230_c());
	}

	@Test
	void openingGivesTheContainerAndTheEditorScreenButNotToASneakingPlayer()
	{
		open();
		assertEquals("ContainerGunPedestal", player.field_71070_bA.getClass().getSimpleName());
		assertSame(serverPedestal(), slot().field_75224_c);
		assertEquals(0, slot().getSlotIndex());
		assertEquals("GuiGunPedestal", mc.field_71462_r.getClass().getSimpleName());
		// Ten buttons in all: OPTIONS names nine labels, and the applying test clicks Apply.
		assertEquals(10, mc.field_71462_r.buttons().size());
		// With slot 0 empty, the screen shows this hint at 132, 27.
		assertEquals("Insert gun here ^", at(screen(), 132, 27).text);

		// Screen and container are cleared first, so the two nulls below can only mean that
		// activating while sneaking opened neither.
		mc.func_147108_a(null);
		player.field_71070_bA = null;
		player.func_70095_a(true);
		pedestal.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertNull(player.field_71070_bA);
		assertNull(mc.field_71462_r);
	}

	@Test
	void theScreenShowsTheGunAndEachButtonCyclesItsOptionOnTheServer() throws Exception
	{
		open();
		editOne();
		List<FontRenderer.Drawn> drawn = screen();
		// LONG_TRACK is cut after its first 28 characters, "A track whose name is far to", and
		// three dots are added.
		assertEquals("A track whose name is far to...", at(drawn, 60, 10).text);
		// Rows are drawn at x 60, 15 pixels apart from y 10: track, colour, speed, radius and drop
		// rate, then four yes-or-no rows shown by colour. One's 0 for explosive, fire and obsidian
		// draws red, and its 1 for hurts draws green.
		assertEquals(0x00FF00, at(drawn, 60, 25).colour);
		assertEquals("1.5", at(drawn, 60, 40).text);
		assertEquals("2", at(drawn, 60, 55).text);
		assertEquals("100", at(drawn, 60, 70).text);
		assertEquals(0xFF0000, at(drawn, 60, 85).colour);
		assertEquals(0xFF0000, at(drawn, 60, 100).colour);
		assertEquals(0xFF0000, at(drawn, 60, 115).colour);
		assertEquals(0x00FF00, at(drawn, 60, 130).colour);

		// Each option is clicked three times, and the gun in the server pedestal must read one's
		// value, then two's, then one's again. The option label is passed as the failure message.
		for (String[] option : OPTIONS)
		{
			for (String expected : new String[] {option[2], option[3], option[2]})
			{
				click(option[0]);
				assertEquals(expected, serverPedestal().func_70301_a(0).func_77978_p().func_74779_i(option[1]), option[0]);
			}
		}
		NBTTagCompound tags = serverPedestal().func_70301_a(0).func_77978_p();
		// Any edit marks the gun's lore.
		assertEquals("Modified!", tags.func_74779_i("Lore"));
		// A fourth Music click lands on two's track and brings two's track name along with its
		// sound.
		click("Music");
		assertEquals("Track of two", tags.func_74779_i("Track"));
		assertEquals("saintspack:twoSound", tags.func_74779_i("trackS"));
	}

	@Test
	void onlyAnAppliedEditStaysOnTheGunAndItsMusicPlays() throws Exception
	{
		open();
		ItemStack one = editOne();
		click("Color");
		click("Color");
		take();
		// Two Color clicks reach red, but without Apply the stack the test holds is still green
		// after it is taken out.
		assertEquals("0,255,0", one.func_77978_p().func_74779_i("Color"));

		put(one);
		click("Color");
		click("Color");
		click("Music");
		click("Music");
		click("Apply");
		take();
		// Once Apply is clicked, the gun taken out keeps both the red colour and two's sound.
		assertEquals("255,0,0", one.func_77978_p().func_74779_i("Color"));
		assertEquals("saintspack:twoSound", one.func_77978_p().func_74779_i("trackS"));

		put(one);
		click("Color");
		take();
		// A later click that is never applied leaves the applied red in place.
		assertEquals("255,0,0", one.func_77978_p().func_74779_i("Color"));

		one.func_77957_a(mc.field_71441_e, mc.field_71439_g);
		// Using the gun on the client starts its music, and the first sound playing is two's
		// sound, the trackS that was applied.
		assertEquals("saintspack:twoSound", mc.func_147118_V().playing.get(0).func_147650_b().toString());
	}

	@Test
	void breakingDropsTheContentsAndThePedestal()
	{
		open();
		put(gun("one"));
		world.func_175655_b(pos, true);

		List<Item> dropped = new ArrayList<Item>();
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem) dropped.add(((EntityItem) entity).func_92059_d().func_77973_b());
		// Exactly two item entities are found: the gun that was in slot 0 and the pedestal's own
		// item. No tile entity remains at pos.
		assertEquals(2, dropped.size());
		assertTrue(dropped.contains(GameRegistry.findItem("saintspack", "one")));
		assertTrue(dropped.contains(GameRegistry.findItem("saintspack", "itemPedestal")));
		assertNull(world.func_175625_s(pos));
	}

	@Test
	void aSavedPedestalKeepsItsGunListsAndIndicesAndItsPacketBringsTheGun() throws Exception
	{
		open();
		ItemStack one = gun("one");
		put(one);
		take();
		put(gun("two"));
		click("Color");

		NBTTagCompound saved = new NBTTagCompound();
		((TileEntity) serverPedestal()).func_145841_b(saved);
		TileEntity copy = ((ITileEntityProvider) pedestal).func_149915_a(world, 0);
		copy.func_145839_a(saved);
		// A fresh tile entity that reads the saved tags has the edited gun in slot 0, with its
		// lore and the green from the one click.
		assertEquals("Modified!", ((IInventory) copy).func_70301_a(0).func_77978_p().func_74779_i("Lore"));
		assertEquals("0,255,0", ((IInventory) copy).func_70301_a(0).func_77978_p().func_74779_i("Color"));
		// Taking the gun out of this reloaded copy gives back two's own red and 3.0 speed, not the
		// green edit that was never applied.
		ItemStack restored = ((IInventory) copy).func_70298_a(0, 1);
		assertEquals("255,0,0", restored.func_77978_p().func_74779_i("Color"));
		assertEquals("3.0", restored.func_77978_p().func_74779_i("Speed"));

		TileEntity client = ((ITileEntityProvider) pedestal).func_149915_a(mc.field_71441_e, 0);
		client.onDataPacket(null, (S35PacketUpdateTileEntity) ((TileEntity) serverPedestal()).func_145844_m());
		// The client tile entity, fed the server's packet, holds a gun equal to the server's but
		// as a different stack object.
		assertTrue(ItemStack.func_77989_b(serverPedestal().func_70301_a(0), ((IInventory) client).func_70301_a(0)));
		assertFalse(((IInventory) client).func_70301_a(0) == serverPedestal().func_70301_a(0));
		// After a second packet on the same client entity, what the client saves still equals what
		// the server saves.
		client.onDataPacket(null, (S35PacketUpdateTileEntity) ((TileEntity) serverPedestal()).func_145844_m());
		NBTTagCompound seen = new NBTTagCompound();
		client.func_145841_b(seen);
		saved = new NBTTagCompound();
		((TileEntity) serverPedestal()).func_145841_b(saved);
		assertEquals(saved, seen);
	}
}
