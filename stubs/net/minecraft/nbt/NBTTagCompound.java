// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a() { return 10; }

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags); }

	@Override
	public int hashCode() { return tags.hashCode(); }

	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
	public void func_74778_a(String key, String v) { tags.put(key, new Value(8, v)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
	public void func_74768_a(String key, int v) { tags.put(key, new Value(3, v)); }
	public void func_74774_a(String key, byte v) { tags.put(key, new Value(1, v)); }
	public void func_74776_a(String key, float v) { tags.put(key, new Value(5, v)); }

	/** hasKey with a type; 99 takes any number */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag == null) return false;
		int id = tag.func_74732_a();
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private Object value(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag instanceof Value && ((Value) tag).type == type ? ((Value) tag).value : null;
	}

	public String func_74779_i(String key) { Object v = value(key, 8); return v == null ? "" : (String) v; }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	/**
	 * Each number getter here reads only a tag of its own type and gives 0 otherwise; the game's
	 * getters convert a value from any numeric tag.
	 */
	public int func_74762_e(String key) { Object v = value(key, 3); return v == null ? 0 : (Integer) v; }
	public byte func_74771_c(String key) { Object v = value(key, 1); return v == null ? 0 : (Byte) v; }
	public float func_74760_g(String key) { Object v = value(key, 5); return v == null ? 0F : (Float) v; }

	/** getCompoundTag: empty if missing */
	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** getTagList: empty if missing or of other elements */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).elementType() == type))
			return (NBTTagList) tag;
		return new NBTTagList();
	}
}
