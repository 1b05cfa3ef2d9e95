// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	@Override
	public byte func_74732_a() { return 9; }

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : list)
			copy.list.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list); }

	@Override
	public int hashCode() { return list.hashCode(); }

	int elementType() { return list.isEmpty() ? 0 : list.get(0).func_74732_a(); }

	/**
	 * Any tag is added here; the game drops one whose type differs from the list's elements.
	 */
	public void func_74742_a(NBTBase tag) { list.add(tag); }

	public int func_74745_c() { return list.size(); }

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
	}
}
