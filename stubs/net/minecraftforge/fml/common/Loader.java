// Stand-in for the game (Forge 11.15 for Minecraft 1.8.9): written from the mod's calls, not Forge's code.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge's part of a start: a new game on one side, then the @Mod class found in a folder, defined
 * in a class loader of its own, given its instance and proxy, and sent its three events.
 */
public class Loader {
	public static Object load(File modDir, Side side) throws Exception {
		FMLCommonHandler.instance().start(side);
		MinecraftForge.EVENT_BUS = new EventBus();
		GameRegistry.reset();
		NetworkRegistry.INSTANCE.clear();
		ClientRegistry.renderers.clear();
		// A server with its player, and on the client side a game, exist here before the mod's
		// first event, while in Forge all three events come before any world or server starts.
		MinecraftServer server = new MinecraftServer();
		MinecraftServer.start(server);
		Minecraft client = side == Side.CLIENT ? new Minecraft() : null;
		if (client != null) client.field_71439_g.func_145769_d(server.player.func_145782_y());
		Minecraft.start(client);

		ModClassLoader classes = new ModClassLoader(modDir, Loader.class.getClassLoader());
		Class<?> modClass = classes.findModClass();
		Mod mod = modClass.getAnnotation(Mod.class);
		GameRegistry.setActiveMod(mod.modid());
		try {
			Object instance = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				// The annotation's value is ignored here; in Forge a non-empty value names another
				// mod's modid and that mod's instance is injected.
				if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) field.set(null, classes.loadClass(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			// The metadata is left empty, while Forge fills it from the mod's mcmod.info.
			send(instance, new FMLPreInitializationEvent(new ModMetadata()));
			send(instance, new FMLInitializationEvent());
			send(instance, new FMLPostInitializationEvent());
			return instance;
		} finally {
			GameRegistry.setActiveMod("minecraft");
		}
	}

	private static void send(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** Defines the mod's classes from its folder, child-first, each with its own .class file as its code source. */
	static class ModClassLoader extends ClassLoader {
		private final File dir;

		ModClassLoader(File dir, ClassLoader parent) {
			super(parent);
			this.dir = dir;
		}

		Class<?> findModClass() throws IOException, ClassNotFoundException {
			List<String> names = new ArrayList<String>();
			try (Stream<Path> files = Files.walk(dir.toPath())) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String name = dir.toPath().relativize(p).toString();
					names.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
				});
			}
			for (String name : names) {
				Class<?> c = loadClass(name);
				if (c.isAnnotationPresent(Mod.class)) return c;
			}
			throw new ClassNotFoundException("No @Mod class in " + dir);
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith("selneren.")) return super.loadClass(name, resolve);
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				return c != null ? c : findClass(name);
			}
		}

		@Override
		protected Class<?> findClass(String name) throws ClassNotFoundException {
			File file = new File(dir, name.replace('.', '/') + ".class");
			try {
				byte[] bytes = Files.readAllBytes(file.toPath());
				URL location = file.toURI().toURL();
				return defineClass(name, bytes, 0, bytes.length, new ProtectionDomain(new CodeSource(location, (Certificate[]) null), null));
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
