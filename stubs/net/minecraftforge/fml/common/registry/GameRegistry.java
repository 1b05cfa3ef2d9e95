// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Items, blocks (each with its ItemBlock) and tile entities by name, under the modid that is
 * loading, and the recipes as given. Each game starts with only the vanilla ones the mod names.
 */
public class GameRegistry {
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	/** Each recipe: its output, then its parameters as given. */
	public static final List<Object[]> recipes = new ArrayList<Object[]>();
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
	private static final List<Item> ids = new ArrayList<Item>();
	private static String modId = "minecraft";

	/** A new game: only the vanilla blocks and items, as minecraft:<name>. */
	public static void reset() {
		items.clear();
		blocks.clear();
		tileEntities.clear();
		recipes.clear();
		blockItems.clear();
		ids.clear();
		modId = "minecraft";
		for (int i = 0; i < Blocks.ALL.length; i++) {
			if (Blocks.ALL[i] == Blocks.field_150350_a || Blocks.ALL[i] == Blocks.field_150480_ab) blocks.put("minecraft:" + Blocks.NAMES[i], Blocks.ALL[i]);
			else registerBlock(Blocks.ALL[i], Blocks.NAMES[i]);
		}
		for (int i = 0; i < Items.ALL.length; i++)
			registerItem(Items.ALL[i], Items.NAMES[i]);
	}

	/** Names registered from now on take this modid. */
	public static void setActiveMod(String id) { modId = id; }

	public static Item registerItem(Item item, String name) {
		items.put(modId + ":" + name, item);
		ids.add(item);
		return item;
	}

	public static Block registerBlock(Block block, String name) {
		blocks.put(modId + ":" + name, block);
		Item item = new ItemBlock(block);
		blockItems.put(block, item);
		registerItem(item, name);
		return block;
	}

	/**
	 * A repeated id replaces the earlier class here, where the game throws on a duplicate id.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> te, String id) { tileEntities.put(id, te); }

	public static void addRecipe(ItemStack output, Object... params) {
		Object[] recipe = new Object[params.length + 1];
		recipe[0] = output;
		System.arraycopy(params, 0, recipe, 1, params.length);
		// The parameters are kept as given, where the game parses the shaped pattern when the
		// recipe is added, so a malformed recipe fails only there.
		recipes.add(recipe);
	}

	/** null for an unknown name */
	public static Item findItem(String modId, String name) { return items.get(modId + ":" + name); }

	/** air for an unknown name */
	public static Block findBlock(String modId, String name) {
		Block block = blocks.get(modId + ":" + name);
		return block == null ? Blocks.field_150350_a : block;
	}

	public static int idOf(Item item) { return ids.indexOf(item); }

	public static Item itemOf(Block block) { return blockItems.get(block); }

	public static Item itemByName(String name) { return items.get(name); }

	public static String nameOf(Item item) {
		for (Map.Entry<String, Item> e : items.entrySet())
			if (e.getValue() == item) return e.getKey();
		return null;
	}

	public static String tileEntityName(Class<?> te) {
		for (Map.Entry<String, Class<? extends TileEntity>> e : tileEntities.entrySet())
			if (e.getValue() == te) return e.getKey();
		return null;
	}
}
