// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.ModMetadata;

public class FMLPreInitializationEvent {
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(ModMetadata metadata) { this.metadata = metadata; }

	public ModMetadata getModMetadata() { return metadata; }
}
