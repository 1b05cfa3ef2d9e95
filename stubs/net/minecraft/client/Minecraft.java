// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.IThreadListener;

/** The client: its world and player, screen, and the parts that draw, sound and keep particles. */
public class Minecraft implements IThreadListener {
	private static Minecraft theMinecraft;

	/**
	 * World and player are never null here, unlike the game before a world loads.
	 */
	public final WorldClient field_71441_e = new WorldClient();
	public final EntityPlayerSP field_71439_g = new EntityPlayerSP(field_71441_e);
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final EffectRenderer field_71452_i = new EffectRenderer();
	public final EntityRenderer field_71460_t = new EntityRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	public final TextureManager field_71446_o = new TextureManager();
	private final List<IResourcePack> field_110449_ao = new ArrayList<IResourcePack>();
	private final SoundHandler soundHandler = new SoundHandler();
	private final RenderItem renderItem = new RenderItem();
	public Minecraft() {
		field_71441_e.func_72838_d(field_71439_g);
	}

	public static Minecraft func_71410_x() { return theMinecraft; }

	public static void start(Minecraft client) { theMinecraft = client; }

	/** refreshResources: nothing is read here */
	public void func_110436_a() {
	}

	public TextureManager func_110434_K() { return field_71446_o; }

	public SoundHandler func_147118_V() { return soundHandler; }

	public RenderItem func_175599_af() { return renderItem; }

	public Entity func_175606_aa() { return field_71439_g; }

	/** addScheduledTask: this game has one thread, so the task runs at once */
	@Override
	public Future<Object> func_152344_a(Runnable task) {
		task.run();
		return CompletableFuture.completedFuture(null);
	}

	/** displayGuiScreen: shown at the scaled size of an 854 x 480 window */
	public void func_147108_a(GuiScreen screen) {
		// Skips the game's close call on the old screen.
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}
}
