// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

public class ResourceLocation {
	protected final String domain, path;

	public ResourceLocation(String location) {
		int i = location.indexOf(':');
		domain = i < 0 ? "minecraft" : location.substring(0, i);
		path = i < 0 ? location : location.substring(i + 1);
	}

	@Override
	public String toString() { return domain + ":" + path; }

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }
}
