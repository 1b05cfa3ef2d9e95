// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.world;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
	public WorldServer() { super(false); }

	/** addScheduledTask: this game has one thread, so the task runs at once */
	@Override
	public Future<Object> func_152344_a(Runnable task) {
		task.run();
		return CompletableFuture.completedFuture(null);
	}
}
