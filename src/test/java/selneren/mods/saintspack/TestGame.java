package selneren.mods.saintspack;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A game folder for one test: the compiled mod copied under mods/saintspack/, as the start lays
 * it, and the saintspack folder the mod reads beside it ("mods\saintspack" on this host).
 */
final class TestGame
{
	final File dir;
	final File saintspack;

	TestGame() throws IOException
	{
		dir = Files.createTempDirectory("saintspack-game").toFile();
		saintspack = new File(dir, "mods\\saintspack");
		// The path is relative to the working directory, so tests must run from the project root.
		Path classes = new File("target/classes").toPath();
		Path mod = new File(dir, "mods/saintspack").toPath();
		for (String part : new String[] {"selneren", "assets", "mods"})
		{
			try (Stream<Path> files = Files.walk(classes.resolve(part)))
			{
				for (Path from : (Iterable<Path>) files::iterator)
				{
					// The part's folder is kept, e.g. target/classes/assets/a.png goes to
					// mods/saintspack/assets/a.png.
					Path to = mod.resolve(classes.relativize(from).toString());
					// Files.walk gives a folder before its contents, so each directory exists
					// before files are copied into it.
					if (Files.isDirectory(from)) Files.createDirectories(to);
					else Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** Writes a file under the saintspack folder, one line each. */
	TestGame write(String path, String... lines) throws IOException
	{
		File file = new File(saintspack, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return this;
	}

	Object load(Side side) throws Exception
	{
		return Loader.load(new File(dir, "mods/saintspack"), side);
	}

	/**
	 * A pack line: 0 id, 2 name, 3 lore, 4 track, 5 sounds, 6 picture, 9 colour, 10 recipe,
	 * 11 explosive, 12 speed, 13 radius, 14 ammo, 15 magazine, 16 obsidian, 17 hurts, 18 drops, 19 fire.
	 */
	static String gun(String name, String recipe, String explosive, String speed, String radius, String magazine,
			String obsidian, String hurts, String drops, String fire)
	{
		// Twenty fields. Every gun gets id 4000, colour 0,255,0 and one iron ingot as ammo, so
		// tests change these with String.replace.
		return String.join(";", "4000", "-", name, "Lore of " + name, "Track of " + name, name + "Sound", name, "-", "-",
				"0,255,0", recipe, explosive, speed, radius, "minecraft=iron_ingot,1,0", magazine, obsidian, hurts, drops, fire);
	}

	static final String RECIPE = "XYX:XZX:XYX:X,minecraft=iron_ingot,1,0+Y,minecraft=comparator,1,0+Z,minecraft=glass_pane,1,0";

	static String gun(String name)
	{
		return gun(name, RECIPE, "1", "1.5", "2", "8", "0", "1", "100", "0");
	}
}
