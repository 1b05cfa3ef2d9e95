// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType { NONE, THIRD_PERSON, FIRST_PERSON, HEAD, GUI, GROUND, FIXED }
}
