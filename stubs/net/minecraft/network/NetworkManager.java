// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.network;

/** The connection a packet came through; nothing in this one-process game reads it. */
public class NetworkManager {
}
