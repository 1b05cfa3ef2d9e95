/*
 * Loads gun packs on client and server and checks what the game registries hold afterwards.
 * twoPacks lists three packs in Packs.txt, one of which has no folder; the first pack holds a gun
 * whose recipe names an unknown item, and a malformed line that comes before "gamma". modItems and
 * recipeFor read the registries back.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loading gun packs at start-up, on both sides, through the game's registries. */
class PackLoadingTest
{
	private static TestGame twoPacks() throws Exception
	{
		return new TestGame()
				.write("Packs.txt", "first", "missing", "second")
				.write("first/first.txt", TestGame.gun("alpha"),
						TestGame.gun("beta", "XXX:X X:XXX:X,minecraft=unknown_thing,1,0", "1", "1.5", "2", "8", "0", "1", "100", "0"),
						"notanumber;-;broken", TestGame.gun("gamma"))
				.write("second/second.txt", TestGame.gun("delta"))
				.write("profiles/alphaSound.txt", "X;3;X");
	}

	private static List<String> modItems()
	{
		List<String> names = new ArrayList<String>();
		for (String name : GameRegistry.items.keySet())
			if (name.startsWith("saintspack:")) names.add(name);
		return names;
	}

	private static Object[] recipeFor(Item item)
	{
		for (Object[] recipe : GameRegistry.recipes)
			if (((ItemStack) recipe[0]).func_77973_b() == item) return recipe;
		return null;
	}

	@Test
	void clientLoadsEachGunOfEachPackUntilABadLine() throws Exception
	{
		TestGame game = twoPacks();
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors, true));
		try
		{
			game.load(Side.CLIENT);
		}
		finally
		{
			System.setErr(err);
		}

		// alpha and beta load; gamma, after the bad line, does not; the missing pack is skipped
		// and delta still loads from the second. The pedestal block and item are always
		// registered.
		assertEquals(Arrays.asList("saintspack:alpha", "saintspack:beta", "saintspack:delta", "saintspack:gunPedestal", "saintspack:itemPedestal"), modItems());
		Item alpha = GameRegistry.findItem("saintspack", "alpha");
		assertEquals("item.alpha", alpha.func_77658_a());

		Object[] recipe = recipeFor(alpha);
		// A recipe is stored as the output stack, then three rows, then each key char followed by
		// its ingredient stack.
		assertEquals(Arrays.asList("XYX", "XZX", "XYX", 'X', 'Y', 'Z'), Arrays.asList(recipe[1], recipe[2], recipe[3], recipe[4], recipe[6], recipe[8]));
		assertEquals(Items.field_151042_j, ((ItemStack) recipe[5]).func_77973_b());
		assertEquals(Items.field_151132_bS, ((ItemStack) recipe[7]).func_77973_b());
		assertEquals(Item.func_150898_a(Blocks.field_150410_aZ), ((ItemStack) recipe[9]).func_77973_b());
		// A recipe naming an unknown item leaves the gun registered without any recipe and writes
		// an error to standard error.
		assertNull(recipeFor(GameRegistry.findItem("saintspack", "beta")));
		assertTrue(errors.toString().contains("[SaintsPack] Error initialising recipe, minecraft:unknown_thing is not valid!"));

		Minecraft mc = Minecraft.func_71410_x();
		for (String name : new String[] {"alpha", "beta", "delta"})
			assertEquals("saintspack:" + name + "#inventory", mc.func_175599_af().func_175037_a().models.get(GameRegistry.findItem("saintspack", name)).get(0).toString());
		List<IResourcePack> packs = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_110449_ao");
		// The first resource pack is the mod's own folder, and the creative tab's icon is the
		// first gun loaded.
		assertEquals("mods\\saintspack", packs.get(0).func_130077_b());
		assertEquals(alpha, alpha.func_77640_w().func_78016_d());

		assertNotNull(GameRegistry.findBlock("saintspack", "gunPedestal"));
		assertNotNull(recipeFor(GameRegistry.findItem("saintspack", "itemPedestal")));
		// The first tile entity registered is the pedestal's, under the name "TileEGunPedestal".
		assertEquals("TileEGunPedestal", GameRegistry.tileEntities.keySet().iterator().next());
	}

	@Test
	void withoutPacksTheFolderIsMadeAndOnlyThePedestalLoads() throws Exception
	{
		TestGame game = new TestGame();
		// With no Packs.txt the saintspack folder is created, and only the pedestal loads, with
		// its single recipe; the tab icon then falls back to the pedestal item.
		game.load(Side.CLIENT);

		assertTrue(game.saintspack.isDirectory());
		assertEquals(Arrays.asList("saintspack:gunPedestal", "saintspack:itemPedestal"), modItems());
		assertEquals(1, GameRegistry.recipes.size());
		Item pedestal = GameRegistry.findItem("saintspack", "itemPedestal");
		assertEquals(pedestal, pedestal.func_77640_w().func_78016_d());
	}

	@Test
	void serverLoadsTheSameGunsWithTheCommonProxy() throws Exception
	{
		// The server registers the same items without any client instance, and its proxy field
		// holds CommonProxy.
		Object mod = twoPacks().load(Side.SERVER);

		assertEquals(Arrays.asList("saintspack:alpha", "saintspack:beta", "saintspack:delta", "saintspack:gunPedestal", "saintspack:itemPedestal"), modItems());
		assertNull(Minecraft.func_71410_x());
		assertEquals("selneren.mods.saintspack.proxy.CommonProxy", mod.getClass().getField("proxy").get(null).getClass().getName());
	}
}
