// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** A block's properties; each state is the block with one value per property, the first allowed by default. */
public class BlockState {
	private final IBlockState base;

	public BlockState(Block block, IProperty... properties) {
		Map<IProperty, Comparable> values = new LinkedHashMap<IProperty, Comparable>();
		for (IProperty p : properties)
			values.put(p, (Comparable) p.func_177700_c().iterator().next());
		base = new StateImplementation(block, values);
	}

	public IBlockState func_177621_b() { return base; }

	static final class StateImplementation implements IBlockState {
		private final Block block;
		private final Map<IProperty, Comparable> values;

		StateImplementation(Block block, Map<IProperty, Comparable> values) {
			this.block = block;
			this.values = values;
		}

		@Override
		public Block func_177230_c() { return block; }

		@Override
		public IBlockState func_177226_a(IProperty property, Comparable value) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " on " + block);
			if (!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value);
			Map<IProperty, Comparable> copy = new LinkedHashMap<IProperty, Comparable>(values);
			copy.put(property, value);
			// Each call makes a new state, equal to others by value only. The game's BlockState
			// hands out one shared state per combination of values, so there == holds as well.
			return new StateImplementation(block, copy);
		}

		@Override
		public Comparable func_177229_b(IProperty property) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block);
			return values.get(property);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values);
		}

		@Override
		public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }
	}
}
