// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.resources;

import java.io.File;

/** A folder whose assets/ the game reads; nothing is read here. */
public class FolderResourcePack implements IResourcePack {
	protected final File field_110597_b;

	public FolderResourcePack(File folder) { field_110597_b = folder; }

	@Override
	public String func_130077_b() { return field_110597_b.getName(); }
}
