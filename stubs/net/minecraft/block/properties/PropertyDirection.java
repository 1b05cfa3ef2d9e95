// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.EnumFacing;

/** Two properties with the same name and values are one property, as in the game. */
public class PropertyDirection implements IProperty {
	private final String name;
	private final List<EnumFacing> values;

	protected PropertyDirection(String name, List<EnumFacing> values) {
		this.name = name;
		this.values = values;
	}

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		List<EnumFacing> values = new ArrayList<EnumFacing>();
		for (EnumFacing f : EnumFacing.values())
			if (filter.test(f)) values.add(f);
		return new PropertyDirection(name, values);
	}

	@Override
	public String func_177701_a() { return name; }

	@Override
	public Collection func_177700_c() { return values; }

	@Override
	public boolean equals(Object o) {
		return o instanceof PropertyDirection && ((PropertyDirection) o).name.equals(name) && ((PropertyDirection) o).values.equals(values);
	}

	@Override
	public int hashCode() { return name.hashCode() * 31 + values.hashCode(); }
}
