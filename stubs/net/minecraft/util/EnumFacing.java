// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

import java.util.function.Predicate;

public enum EnumFacing {
	DOWN(0, 1), UP(1, 0), NORTH(2, 3), SOUTH(3, 2), WEST(4, 5), EAST(5, 4);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int index, opposite;

	EnumFacing(int index, int opposite) {
		this.index = index;
		this.opposite = opposite;
	}

	public int func_176745_a() { return index; }

	public EnumFacing func_176734_d() { return values()[opposite]; }

	/** getFront: by index, 0 down, 1 up, 2 north, 3 south, 4 west, 5 east */
	public static EnumFacing func_82600_a(int i) { return values()[Math.abs(i % 6)]; }

	/** getHorizontal: 0 south, 1 west, 2 north, 3 east */
	public static EnumFacing func_176731_b(int i) { return HORIZONTALS[Math.abs(i % 4)]; }

	public enum Plane implements Predicate<EnumFacing> {
		HORIZONTAL;

		@Override
		public boolean test(EnumFacing f) { return f != DOWN && f != UP; }
	}
}
