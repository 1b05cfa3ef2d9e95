// Stand-in for the game's launcher (Minecraft 1.8.9): lays the built mod under run/mods/, loads it as Forge would, and prints what it registered.
package net.minecraft.client.main;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * This main does none of the game's option parsing or window start-up; its only output is the
 * printed lists.
 */
public class Main {
	/** No argument: a client; "server": a dedicated server. The jar is target/saintspack-1.0.jar unless named by saintspack.jar. */
	public static void main(String[] args) throws Exception {
		// Any first argument other than "server", or none at all, selects the client side.
		Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
		File modDir = new File("run/mods/saintspack");
		unpack(new File(System.getProperty("saintspack.jar", "target/saintspack-1.0.jar")), modDir);
		Loader.load(modDir, side);

		System.out.println("Started the " + side + " with the mod in " + modDir);
		System.out.println("Items: " + GameRegistry.items.keySet());
		System.out.println("Blocks: " + GameRegistry.blocks.keySet());
		System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet());
		for (Object[] recipe : GameRegistry.recipes) {
			StringBuilder line = new StringBuilder("Recipe: ").append(recipe[0]).append(" <-");
			for (int i = 1; i < recipe.length; i++)
				line.append(' ').append(recipe[i] instanceof Block ? GameRegistry.nameOf(Item.func_150898_a((Block) recipe[i])) : recipe[i]);
			System.out.println(line);
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null) {
			for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> e : mc.func_175599_af().func_175037_a().models.entrySet())
				System.out.println("Item model: " + GameRegistry.nameOf(e.getKey()) + " -> " + e.getValue().values());
			// The resource pack list is private on Minecraft, so it is read through its field
			// name.
			List<IResourcePack> packs = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_110449_ao");
			for (IResourcePack pack : packs)
				System.out.println("Resource pack: " + pack.func_130077_b());
		}
	}

	private static void unpack(File jar, File dir) throws Exception {
		if (dir.exists()) {
			try (Stream<Path> files = Files.walk(dir.toPath())) {
				// In reverse order each path comes after everything under it, so files are deleted
				// before the folders that hold them.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		try (ZipFile zip = new ZipFile(jar)) {
			for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
				File out = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;)
						os.write(buf, 0, n);
				}
			}
		}
	}
}
