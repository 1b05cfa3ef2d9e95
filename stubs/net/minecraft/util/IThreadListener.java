// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

import java.util.concurrent.Future;

public interface IThreadListener {
	Future<Object> func_152344_a(Runnable task);
}
