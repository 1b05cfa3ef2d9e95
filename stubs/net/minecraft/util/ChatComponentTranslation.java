// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.util;

/** Translation does nothing here: the text is the key itself. */
public class ChatComponentTranslation implements IChatComponent {
	private final String key;

	public ChatComponentTranslation(String key, Object... args) { this.key = key; }

	@Override
	public String func_150260_c() { return key; }
}
