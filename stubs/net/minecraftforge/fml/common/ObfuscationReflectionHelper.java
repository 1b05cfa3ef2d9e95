// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	/** The value of the first of the named fields that the class declares. */
	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> owner, E instance, String... names) {
		for (String name : names) {
			try {
				Field field = owner.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(instance);
			} catch (NoSuchFieldException e) {
				// try the next name
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// Forge throws UnableToFindFieldException here, not a plain RuntimeException.
		throw new RuntimeException("No field " + String.join("/", names) + " in " + owner.getName());
	}
}
