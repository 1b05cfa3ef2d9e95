// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.nbt;

public abstract class NBTBase {
	/** getId: 1 byte, 3 int, 5 float, 8 string, 9 list, 10 compound */
	public abstract byte func_74732_a();

	/** copy: a deep copy */
	public abstract NBTBase func_74737_b();

	/** A stored primitive or string: immutable, so a copy may share it. */
	static final class Value extends NBTBase {
		final byte type;
		final Object value;

		Value(int type, Object value) {
			this.type = (byte) type;
			this.value = value;
		}

		@Override
		public byte func_74732_a() { return type; }

		@Override
		public NBTBase func_74737_b() { return this; }

		@Override
		public boolean equals(Object o) { return o instanceof Value && ((Value) o).type == type && ((Value) o).value.equals(value); }

		@Override
		public int hashCode() { return value.hashCode(); }
	}
}
