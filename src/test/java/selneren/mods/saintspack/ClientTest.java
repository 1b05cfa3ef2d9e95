/*
 * Checks what a client game shows and plays while guns are used: music while a gun is in use,
 * trail and explosion particles from the server's messages, the ammo count and the raised gun on
 * render ticks, the wider view after a shot, the version notice at login, the tooltip and the
 * pedestal renderer. Each test instance loads one pack with three guns, "gun", "other" and "odd".
 * The constructor keeps the client, the server's world and the server's player for the tests to
 * share. hold puts a gun in hotbar slot 0 and runs one world update, so the gun's tags are set
 * before a test reads them.
 */
package selneren.mods.saintspack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** What a player of a client game sees and hears while guns are used. */
class ClientTest
{
	final Minecraft mc;
	final WorldServer world;
	final EntityPlayerMP player;

	ClientTest() throws Exception
	{
		// The replace changes only the ammo entry of the line, so "odd" differs from the other
		// guns in nothing but an ammo id no registry knows, which the tooltip test relies on.
		new TestGame().write("Packs.txt", "p").write("p/p.txt", TestGame.gun("gun"), TestGame.gun("other"),
				TestGame.gun("odd").replace(";minecraft=iron_ingot,1,0;", ";minecraft=no_such_ammo,1,0;")).load(Side.CLIENT);
		mc = Minecraft.func_71410_x();
		world = MinecraftServer.func_71276_C().field_71305_c;
		player = MinecraftServer.func_71276_C().player;
	}

	/** A gun held by the player in its world, with the tags its first update gives it. */
	static ItemStack hold(EntityPlayer holder, String name)
	{
		ItemStack gun = new ItemStack(GameRegistry.findItem("saintspack", name));
		holder.field_71071_by.field_70462_a[0] = gun;
		// This single update is what gives the new stack its tags; tests that read func_77978_p
		// right after hold depend on it.
		holder.field_70170_p.func_72939_s();
		return gun;
	}

	List<ISound> sounds()
	{
		// The sounds the client's sound handler is playing right now; the tests count and inspect
		// this list.
		return mc.func_147118_V().playing;
	}

	@Test
	void aGunPlaysItsMusicWhileUsedOnTheClientAndForOtherPlayersOnTheServer()
	{
		EntityPlayerSP me = mc.field_71439_g;
		// Using your own gun on the client starts exactly one sound, named after the gun with
		// "Sound" added.
		ItemStack mine = hold(me, "gun");
		mine.func_77957_a(mc.field_71441_e, me);
		assertEquals(1, sounds().size());
		assertEquals("saintspack:gunSound", sounds().get(0).func_147650_b().toString());
		// After moving to x 10 and one sound-handler update, the sound's x is 10 as well, so the
		// music follows its player.
		me.func_70107_b(10.0D, 64.0D, 0.0D);
		mc.func_147118_V().func_73660_a();
		assertEquals(10.0F, ((PositionedSound) sounds().get(0)).func_147649_g(), 0.0F);
		// After the release the sound stays in the list until the next sound-handler update
		// removes it.
		mc.field_71441_e.func_72939_s();
		me.func_71034_by();
		assertEquals(1, sounds().size());
		mc.func_147118_V().func_73660_a();
		assertTrue(sounds().isEmpty());

		// The other player exists on the server and, under the same entity id, on the client, so
		// the server's messages about them can be matched to a client entity.
		EntityPlayerMP other = new EntityPlayerMP(world);
		world.func_72838_d(other);
		EntityPlayerSP otherOnClient = new EntityPlayerSP(mc.field_71441_e);
		otherOnClient.func_145769_d(other.func_145782_y());
		mc.field_71441_e.func_72838_d(otherOnClient);
		ItemStack theirs = hold(other, "other");
		// The client copy holds its own copy of the stack, since the server's stack stays on the
		// server.
		otherOnClient.field_71071_by.field_70462_a[0] = theirs.func_77946_l();
		theirs.func_77957_a(world, other);
		assertEquals(1, sounds().size());
		assertEquals("saintspack:otherSound", sounds().get(0).func_147650_b().toString());

		// The server-side use by the server's own player adds no second sound, so the count stays
		// at 1.
		hold(player, "gun").func_77957_a(world, player);
		assertEquals(1, sounds().size());

		world.func_72939_s();
		other.func_71034_by();
		mc.func_147118_V().func_73660_a();
		assertTrue(sounds().isEmpty());

		// A player with no client counterpart triggers no sound here.
		EntityPlayerMP unseen = new EntityPlayerMP(world);
		world.func_72838_d(unseen);
		hold(unseen, "gun").func_77957_a(world, unseen);
		assertTrue(sounds().isEmpty());
		theirs.func_77957_a(world, other);
		assertEquals(1, sounds().size());
		// With the client copy gone and the use released, the next sound update leaves nothing
		// playing.
		otherOnClient.func_70106_y();
		mc.field_71441_e.func_72939_s();
		world.func_72939_s();
		other.func_71034_by();
		mc.func_147118_V().func_73660_a();
		assertTrue(sounds().isEmpty());
	}

	/**
	 * Searches the server world's entity list for a class named EntitySoundCube, meaning a shot is
	 * in flight.
	 */
	boolean cubeFlies()
	{
		for (Object entity : world.field_72996_f)
			if (entity.getClass().getSimpleName().equals("EntitySoundCube")) return true;
		return false;
	}

	@Test
	void theServersParticleMessagesShowTheTrailAndTheExplosionNearThePlayerOnly()
	{
		// An obsidian wall at z 5 in front and a stone wall at z -4 behind, both x -3 to 3 and y
		// 63 to 68.
		for (int x = -3; x <= 3; x++)
			for (int y = 63; y <= 68; y++)
			{
				world.func_175656_a(new BlockPos(x, y, 5), Blocks.field_150343_Z.func_176223_P());
				world.func_175656_a(new BlockPos(x, y, -4), Blocks.field_150348_b.func_176223_P());
			}
		// Yaw 0 faces +z, toward the obsidian; the client player stands at the same spot, so the
		// messages count as near it.
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
		hold(player, "gun").func_77957_a(world, player);

		int trails = 0;
		// A tick adds one trail only when a cube exists both before and after the update; one that
		// explodes during the update sends no trail. The effects list must match that count on
		// every tick.
		for (int tick = 0; tick < 25; tick++)
		{
			boolean flying = cubeFlies();
			world.func_72939_s();
			if (flying && cubeFlies()) trails++;
			assertEquals(trails, mc.field_71452_i.effects.size());
		}
		assertTrue(trails > 0);
		EntityFX trail = mc.field_71452_i.effects.get(0);
		assertEquals("EntitySoundCubeTrailFX", trail.getClass().getSimpleName());
		// The trail's red, green and blue read 0, 1 and 0.
		assertEquals(Arrays.asList(0.0F, 1.0F, 0.0F), Arrays.asList(trail.func_70534_d(), trail.func_70542_f(), trail.func_70535_g()));
		List<EnumParticleTypes> particles = mc.field_71441_e.particles;
		// An explosive hit shows the huge explosion, normal explosion and smoke particles, and
		// never the large one.
		assertTrue(particles.containsAll(Arrays.asList(EnumParticleTypes.EXPLOSION_HUGE, EnumParticleTypes.EXPLOSION_NORMAL, EnumParticleTypes.SMOKE_NORMAL)));
		assertFalse(particles.contains(EnumParticleTypes.EXPLOSION_LARGE));

		// Yaw 180 turns toward the stone wall behind.
		player.func_70012_b(0.5D, 64.0D, 0.5D, 180.0F, 0.0F);
		ItemStack quiet = hold(player, "gun");
		// With Explosive set to "0" the hit takes the other branch, and only the large explosion
		// particle appears.
		quiet.func_77978_p().func_74778_a("Explosive", "0");
		particles.clear();
		quiet.func_77957_a(world, player);
		for (int tick = 0; tick < 20; tick++)
			world.func_72939_s();
		assertEquals(Arrays.asList(EnumParticleTypes.EXPLOSION_LARGE), particles);

		// The gun is still in use and keeps firing, but with the client 500 blocks away no trail
		// or explosion reaches it, so neither list changes.
		mc.field_71439_g.func_70107_b(500.0D, 64.0D, 0.0D);
		particles.clear();
		int effects = mc.field_71452_i.effects.size();
		for (int tick = 0; tick < 20; tick++)
			world.func_72939_s();
		assertTrue(particles.isEmpty());
		assertEquals(effects, mc.field_71452_i.effects.size());
	}

	/**
	 * Reads ItemRenderer's private field field_78454_c by reflection, from the item renderer of
	 * the client's entity renderer.
	 */
	float equippedProgress() throws Exception
	{
		Field field = ItemRenderer.class.getDeclaredField("field_78454_c");
		field.setAccessible(true);
		return field.getFloat(mc.field_71460_t.field_78516_c);
	}

	/**
	 * Posts start-phase render ticks on the FML bus with a partial tick of 0.
	 */
	void renderTicks(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0.0F));
	}

	@Test
	void renderTicksShowTheAmmoAndHoldTheGunUpAndAShotWidensTheView() throws Exception
	{
		ItemStack gun = hold(mc.field_71439_g, "gun");
		// One render tick draws the magazine count, "8", at (2, 2).
		renderTicks(1);
		List<FontRenderer.Drawn> drawn = mc.field_71466_p.drawn;
		assertEquals(1, drawn.size());
		assertEquals(Arrays.asList("8", 2, 2), Arrays.asList(drawn.get(0).text, drawn.get(0).x, drawn.get(0).y));
		// While a screen is open the count is not drawn again, so the list still holds one entry.
		mc.func_147108_a(new GuiScreen());
		renderTicks(1);
		assertEquals(1, drawn.size());
		mc.func_147108_a(null);

		// After twenty render ticks in all the progress still reads 0; the twenty-first sets it to
		// 0.8, and a use then raises it to 1.
		renderTicks(18);
		assertEquals(0.0F, equippedProgress());
		renderTicks(1);
		assertEquals(0.8F, equippedProgress());
		gun.func_77957_a(mc.field_71441_e, mc.field_71439_g);
		renderTicks(1);
		assertEquals(1.0F, equippedProgress());

		// Before the next world update the field of view is unchanged; after it, the shot widens
		// 1.0 to 1.1.
		FOVUpdateEvent before = new FOVUpdateEvent(mc.field_71439_g, 1.0F);
		MinecraftForge.EVENT_BUS.post(before);
		assertEquals(1.0F, before.newfov);
		mc.field_71441_e.func_72939_s();
		FOVUpdateEvent after = new FOVUpdateEvent(mc.field_71439_g, 1.0F);
		MinecraftForge.EVENT_BUS.post(after);
		assertEquals(1.1F, after.newfov, 1.0E-6F);
	}

	@Test
	void aPlayerLoggingInIsToldOfANewerVersionOnly() throws Exception
	{
		// The version file is read through its file URL, which CheckVersion takes from the
		// saintspack.versionUrl property.
		File version = File.createTempFile("saintspack-version", ".txt");
		System.setProperty("saintspack.versionUrl", version.toURI().toString());
		try
		{
			for (String newest : new String[] {"10", "9", "nine"})
			{
				// "10" brings two chat lines, while "9" and the unparsable "nine" bring none;
				// since only a number above currversion counts as newer, currversion must be 9.
				Files.write(version.toPath(), Arrays.asList(newest));
				player.chat.clear();
				FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
				assertEquals(newest.equals("10") ? 2 : 0, player.chat.size(), newest);
			}
			// With the file deleted, opening it fails, which is counted as no update.
			version.delete();
			FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
			assertEquals(0, player.chat.size());
		}
		finally
		{
			// Clearing the property keeps this file from being used by any later test.
			System.clearProperty("saintspack.versionUrl");
		}
	}

	@Test
	void aGunsTooltipListsTrackLoreMagazineAndAmmo()
	{
		ItemStack gun = hold(mc.field_71439_g, "gun");
		List<String> tooltip = new ArrayList<String>();
		gun.func_77973_b().func_77624_a(gun, mc.field_71439_g, tooltip, false);
		// The lines come in order: track, lore, magazine size 8, then the ammo's display name
		// (here iron ingot).
		assertEquals(Arrays.asList("Track of gun", "Lore of gun", "Maximum ammo: 8", "Consumes: " + new ItemStack(Items.field_151042_j).func_82833_r()), tooltip);

		ItemStack odd = hold(mc.field_71439_g, "odd");
		tooltip.clear();
		odd.func_77973_b().func_77624_a(odd, mc.field_71439_g, tooltip, false);
		// When the ammo id matches no item, the tooltip shows the raw id in place of a display
		// name.
		assertEquals("Consumes: minecraft:no_such_ammo", tooltip.get(3));
	}

	@Test
	@SuppressWarnings("unchecked")
	void theBoundRendererDrawsThePedestalAndItsGunTurnedByItsRotation()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		ItemStack pedestal = new ItemStack(GameRegistry.findItem("saintspack", "itemPedestal"));
		// Using the pedestal item on the block below pos, face up, places the pedestal at pos; its
		// tile entity is then fetched from the client world.
		pedestal.func_77973_b().func_180614_a(pedestal, player, world, pos.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		TileEntity te = mc.field_71441_e.func_175625_s(pos);
		// The renderer is found in ClientRegistry by the tile entity's class.
		TileEntitySpecialRenderer<TileEntity> renderer = (TileEntitySpecialRenderer<TileEntity>) ClientRegistry.renderers.get(te.getClass());
		List<ItemStack> rendered = mc.func_175599_af().rendered;

		// An empty pedestal renders one item, the pedestal item.
		renderer.func_180535_a(te, 0.0D, 0.0D, 0.0D, 0.0F, -1);
		assertEquals(1, rendered.size());
		assertSame(pedestal.func_77973_b(), rendered.get(0).func_77973_b());

		ItemStack gun = hold(mc.field_71439_g, "gun");
		((IInventory) te).func_70299_a(0, gun);
		rendered.clear();
		GL11.calls.clear();
		renderer.func_180535_a(te, 0.0D, 0.0D, 0.0D, 0.0F, -1);
		assertEquals(2, rendered.size());
		assertSame(gun, rendered.get(1));
		assertTrue(GL11.calls.contains("glRotatef(" + gun.func_77978_p().func_74760_g("rotation") + ",0.0,1.0,0.0)"));
		assertNotSame(0.0F, gun.func_77978_p().func_74760_g("rotation"));
	}
}
