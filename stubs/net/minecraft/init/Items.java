// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;

/** The vanilla items the mod names; registered as minecraft:<name> on each load. */
public class Items {
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151132_bS = new Item().func_77655_b("comparator");

	public static final String[] NAMES = {"iron_ingot", "comparator"};
	public static final Item[] ALL = {field_151042_j, field_151132_bS};
}
