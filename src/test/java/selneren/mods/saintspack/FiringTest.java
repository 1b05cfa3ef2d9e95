/*
 * Fires guns on a dedicated server and checks use, cadence, ammo, profiles, and what the cube's
 * blast does to blocks, drops, fire and a bystander. Range loads one pack holding a single gun
 * line and an optional profile, lays a bedrock floor and a wall, hands the gun to the player in
 * slot 0, and runs one update so the tags exist. rightClick stores the stack that use returns, and
 * tick adds every EntitySoundCube it sees to cubes, so cubes counts shots even after they explode.
 * The gun helper fixes speed 1.5 and a magazine of 8 and lets each test set the six blast fields.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Firing a gun on a dedicated server: use, cadence, profile, ammo, and where the cube explodes. */
class FiringTest
{
	/** The player on a bedrock floor at y 63, looking along +z at a wall at z 5 to 6, holding the gun "gun". */
	static class Range
	{
		final WorldServer world;
		final EntityPlayerMP player;
		ItemStack gun;
		/**
		 * Insertion order keeps the first shot first, and because it is a set the same cube seen
		 * on many ticks counts only once.
		 */
		final Set<Entity> cubes = new LinkedHashSet<Entity>();

		Range(String gunLine, Block wall, String... profile) throws Exception
		{
			TestGame game = new TestGame().write("Packs.txt", "range").write("range/range.txt", gunLine);
			// A profile file takes the gun's sound name, so gunSound.txt belongs to the gun "gun";
			// with no profile the normal cadence applies.
			if (profile.length > 0) game.write("profiles/gunSound.txt", profile);
			game.load(Side.SERVER);
			world = MinecraftServer.func_71276_C().field_71305_c;
			player = MinecraftServer.func_71276_C().player;
			// Yaw 0 faces +z, so shots go straight to the wall at z 5.
			player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
			// The floor is 17 by 17 bedrock at y 63, for x -8 to 8 and z -4 to 12; the wall fills
			// y 64 to 68 only where z is 5 or 6, 170 blocks.
			for (int x = -8; x <= 8; x++)
				for (int z = -4; z <= 12; z++)
				{
					world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150357_h.func_176223_P());
					for (int y = 64; y <= 68 && z >= 5 && z <= 6; y++)
						world.func_175656_a(new BlockPos(x, y, z), wall.func_176223_P());
				}
			gun = new ItemStack(GameRegistry.findItem("saintspack", "gun"));
			player.field_71071_by.field_70462_a[0] = gun;
			tick(1);
		}

		void tick(int times)
		{
			for (int i = 0; i < times; i++)
			{
				world.func_72939_s();
				for (Entity entity : world.field_72996_f)
					if (entity.getClass().getSimpleName().equals("EntitySoundCube")) cubes.add(entity);
			}
		}

		void rightClick()
		{
			// Use returns the stack to keep in the hand, so it replaces both the field and the
			// selected slot; later calls act on that stack.
			gun = gun.func_77957_a(world, player);
			player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = gun;
		}

		NBTTagCompound tags()
		{
			return gun.func_77978_p();
		}

		int count(Block block)
		{
			// Counts across the whole box, floor included, so bedrock is counted as well.
			int n = 0;
			for (int x = -8; x <= 8; x++)
				for (int y = 63; y <= 68; y++)
					for (int z = -4; z <= 12; z++)
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) n++;
			return n;
		}

		List<EntityItem> drops()
		{
			List<EntityItem> drops = new ArrayList<EntityItem>();
			for (Entity entity : world.field_72996_f)
				if (entity instanceof EntityItem) drops.add((EntityItem) entity);
			return drops;
		}

		/** A right-click, then twenty updates, long enough for the first cube to reach the wall and explode. */
		Range fire()
		{
			rightClick();
			tick(20);
			return this;
		}
	}

	/**
	 * 17 columns by 5 rows by 2 layers gives 170, the wall's block count before any blast.
	 */
	static final int WALL = 17 * 5 * 2;

	static String gun(String explosive, String radius, String obsidian, String hurts, String drops, String fire)
	{
		// The arguments after the name and recipe go in this order: explosive, speed, radius,
		// magazine, obsidian, hurts, drop percentage, fire.
		return TestGame.gun("gun", TestGame.RECIPE, explosive, "1.5", radius, "8", obsidian, hurts, drops, fire);
	}

	@Test
	void aRightClickFiresEveryTenthUpdateAlongTheLookAndTheCubeExplodesAtTheWall() throws Exception
	{
		Range range = new Range(gun("1", "3", "0", "1", "0", "0"), Blocks.field_150348_b);
		// Before any use the gun is not in use and holds its full magazine of 8.
		assertFalse(range.tags().func_74767_n("using"));
		assertEquals(8, range.tags().func_74762_e("ammoleft"));

		// The right-click sets "using" at once; the player counts as using the item only after the
		// next update.
		range.rightClick();
		assertTrue(range.tags().func_74767_n("using"));
		range.tick(1);
		assertTrue(range.player.func_71039_bw());
		Entity first = null;
		List<Integer> shots = new ArrayList<Integer>();
		for (int update = 2; update <= 30; update++)
		{
			int before = range.cubes.size();
			range.tick(1);
			if (range.cubes.size() > before) shots.add(update);
			if (first == null && !range.cubes.isEmpty())
			{
				first = range.cubes.iterator().next();
				// The first cube flies along +z at the gun's speed of 1.5, with no x motion.
				assertEquals(0.0D, first.field_70159_w, 1.0E-6D);
				assertEquals(1.5D, first.field_70179_y, 0.01D);
			}
		}
		// Updates 2 to 30 bring three shots exactly 10 updates apart, and 8 - 3 leaves 5 rounds.
		assertEquals(3, shots.size());
		assertEquals(Arrays.asList(shots.get(0) + 10, shots.get(0) + 20), shots.subList(1, 3));
		assertEquals(5, range.tags().func_74762_e("ammoleft"));
		assertTrue(first.field_70128_L);
		// The blast clears the block at (0, 65, 5), while the far corner (8, 68, 6), well outside
		// radius 3, stays stone.
		assertEquals(Blocks.field_150350_a, range.world.func_180495_p(new BlockPos(0, 65, 5)).func_177230_c());
		assertEquals(Blocks.field_150348_b, range.world.func_180495_p(new BlockPos(8, 68, 6)).func_177230_c());
	}

	@Test
	void anEmptyMagazineTakesOneAmmoItemToRefillAndCreativeNeverEmptiesIt() throws Exception
	{
		Range range = new Range(gun("0", "2", "0", "0", "0", "0"), Blocks.field_150348_b);
		// With an empty magazine and no ammo item, using the gun fires nothing and the count stays
		// 0.
		range.tags().func_74768_a("ammoleft", 0);
		range.fire();
		assertEquals(0, range.cubes.size());
		assertEquals(0, range.tags().func_74762_e("ammoleft"));

		// Two iron ingots in slot 5: one update refills the magazine to 8 and uses up one ingot,
		// and the still-active use fires twice in the next 20 updates.
		range.player.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151042_j, 2, 0);
		range.tick(1);
		assertEquals(8, range.tags().func_74762_e("ammoleft"));
		assertEquals(1, range.player.field_71071_by.field_70462_a[5].field_77994_a);
		range.tick(20);
		assertEquals(2, range.cubes.size());

		// In creative, 30 more updates fire three more cubes without lowering the count.
		range.player.field_71075_bZ.field_75098_d = true;
		int ammo = range.tags().func_74762_e("ammoleft");
		range.tick(30);
		assertEquals(5, range.cubes.size());
		assertEquals(ammo, range.tags().func_74762_e("ammoleft"));

		// When the gun's ammo id matches no item, the iron ingots are left alone and the gun stays
		// empty.
		Range unknown = new Range(gun("0", "2", "0", "0", "0", "0").replace(";minecraft=iron_ingot,1,0;", ";minecraft=no_such_ammo,1,0;"), Blocks.field_150348_b);
		unknown.tags().func_74768_a("ammoleft", 0);
		unknown.player.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151042_j, 2, 0);
		unknown.fire();
		assertEquals(0, unknown.cubes.size());
		assertEquals(2, unknown.player.field_71071_by.field_70462_a[5].field_77994_a);
	}

	@Test
	void aProfileFiresItsShotsOnceAfterEachRightClickForEachPlayerInsteadOfTheCadenceButNotWhenEmpty() throws Exception
	{
		// Two players fire the same gun at once, each 4 blocks apart on x.
		Range range = new Range(gun("0", "2", "0", "0", "0", "0"), Blocks.field_150348_b, "X;3;X");
		EntityPlayerMP other = new EntityPlayerMP(range.world);
		other.func_70012_b(4.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		range.world.func_72838_d(other);
		ItemStack theirs = new ItemStack(range.gun.func_77973_b());
		other.field_71071_by.field_70462_a[0] = theirs;
		range.tick(1);
		range.rightClick();
		theirs.func_77957_a(range.world, other);
		List<Integer> shots = new ArrayList<Integer>();
		for (int update = 1; update <= 30; update++)
		{
			int before = range.cubes.size();
			range.tick(1);
			for (int shot = before; shot < range.cubes.size(); shot++) shots.add(update);
		}
		// Two cubes come at update 1 and two at update 5, and none after that within 30 updates,
		// so the profile takes over from the ten-update cadence.
		assertEquals(Arrays.asList(1, 1, 5, 5), shots);

		// A second right-click followed by one update adds no cube.
		range.rightClick();
		range.tick(1);
		assertEquals(5, range.cubes.size());

		// With the magazine emptied, a right-click brings no profile shots.
		range.tags().func_74768_a("ammoleft", 0);
		range.rightClick();
		range.tick(30);
		assertEquals(5, range.cubes.size());
	}

	@Test
	void releasingOrSelectingAnotherStackEndsUse() throws Exception
	{
		Range range = new Range(gun("0", "2", "0", "0", "0", "0"), Blocks.field_150348_b);
		range.rightClick();
		range.tick(1);
		// Release clears "using" and the player's use together, and no shot follows.
		range.player.func_71034_by();
		assertFalse(range.tags().func_74767_n("using"));
		assertFalse(range.player.func_71039_bw());
		range.tick(20);
		assertEquals(0, range.cubes.size());

		range.rightClick();
		range.tick(1);
		// Moving to hotbar slot 1 ends the use within one update, with no shot.
		range.player.field_71071_by.field_70461_c = 1;
		range.tick(1);
		assertFalse(range.player.func_71039_bw());
		range.tick(20);
		assertEquals(0, range.cubes.size());
	}

	@Test
	void anExplosiveCubeBreaksStoneButNotObsidianOrBedrockUnlessItDestroysObsidian() throws Exception
	{
		Range stone = new Range(gun("1", "3", "0", "0", "0", "0"), Blocks.field_150348_b).fire();
		// Radius 3 removes some stone, while all 289 bedrock blocks of the floor stay.
		assertTrue(stone.count(Blocks.field_150348_b) < WALL);
		assertEquals(17 * 17, stone.count(Blocks.field_150357_h));

		Range obsidian = new Range(gun("1", "3", "0", "0", "0", "0"), Blocks.field_150343_Z).fire();
		// With destroys obsidian "0" the obsidian wall stays whole; with "1" it breaks, but
		// bedrock still stays.
		assertEquals(WALL, obsidian.count(Blocks.field_150343_Z));

		Range destroys = new Range(gun("1", "3", "1", "0", "0", "0"), Blocks.field_150343_Z).fire();
		assertTrue(destroys.count(Blocks.field_150343_Z) < WALL);
		assertEquals(17 * 17, destroys.count(Blocks.field_150357_h));

		// With the explosive flag "0" no block is removed, even with drop 100 and fire on.
		Range quiet = new Range(gun("0", "3", "1", "0", "100", "1"), Blocks.field_150348_b).fire();
		assertEquals(WALL, quiet.count(Blocks.field_150348_b));
	}

	@Test
	void theDropPercentageDecidesWhetherRemovedBlocksDrop() throws Exception
	{
		Range all = new Range(gun("1", "3", "0", "0", "100", "0"), Blocks.field_150348_b).fire();
		// At drop percentage 100 every removed block becomes one item entity, so drops equal 170
		// minus the stone left.
		assertEquals(WALL - all.count(Blocks.field_150348_b), all.drops().size());

		Range none = new Range(gun("1", "3", "0", "0", "0", "0"), Blocks.field_150348_b).fire();
		assertTrue(none.count(Blocks.field_150348_b) < WALL);
		// At 0 stone is still removed, but nothing drops.
		assertEquals(0, none.drops().size());
	}

	@Test
	void causesFireLightsOpenCellsAboveSolidGround() throws Exception
	{
		Range fire = new Range(gun("1", "3", "0", "0", "0", "1"), Blocks.field_150348_b).fire();
		// Every fire block in the air above the floor sits on a block for which func_149730_j is
		// true.
		assertTrue(fire.count(Blocks.field_150480_ab) > 0);
		for (int x = -8; x <= 8; x++)
			for (int y = 64; y <= 68; y++)
				for (int z = -4; z <= 12; z++)
					if (fire.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150480_ab)
						assertTrue(fire.world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c().func_149730_j());

		Range none = new Range(gun("1", "3", "0", "0", "0", "0"), Blocks.field_150348_b).fire();
		assertEquals(0, none.count(Blocks.field_150480_ab));
	}

	@Test
	void aLivingEntityNearTheBlastIsHurtAndPushedOnlyWhenTheGunHurtsEntities() throws Exception
	{
		for (String hurts : new String[] {"1", "0"})
		{
			// The cube is not explosive, so only the entity branch acts on a bystander 3 blocks
			// off in x and z.
			Range range = new Range(gun("0", "3", "0", hurts, "0", "0"), Blocks.field_150348_b);
			EntityPlayerMP bystander = new EntityPlayerMP(range.world);
			bystander.func_70012_b(3.5D, 64.0D, 3.5D, 0.0F, 0.0F);
			range.world.func_72838_d(bystander);
			range.fire();
			// Health below the full 20 and motion along +x appear only when the hurts flag is "1".
			assertEquals(hurts.equals("1"), bystander.func_110143_aJ() < 20.0F);
			assertEquals(hurts.equals("1"), bystander.field_70159_w > 0.0D);
		}
	}
}
