// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
}
