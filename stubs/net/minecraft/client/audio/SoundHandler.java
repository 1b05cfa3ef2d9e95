// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ITickable;

/** Keeps the sounds that play; each update ticks the tickable ones and drops those done. Nothing is heard. */
public class SoundHandler implements ITickable {
	public final List<ISound> playing = new ArrayList<ISound>();

	public void func_147682_a(ISound sound) { playing.add(sound); }

	@Override
	public void func_73660_a() {
		for (ISound sound : new ArrayList<ISound>(playing))
			if (sound instanceof ITickableSound) {
				((ITickableSound) sound).func_73660_a();
				if (((ITickableSound) sound).func_147667_k()) playing.remove(sound);
			}
	}
}
