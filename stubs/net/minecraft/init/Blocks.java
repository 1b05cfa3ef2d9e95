// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The vanilla blocks the mod names, and stone and obsidian for walls; registered as minecraft:<name> on each load. */
public class Blocks {
	public static final Block field_150350_a = new Plain(Material.field_151579_a, false).func_149663_c("air");
	public static final Block field_150348_b = new Plain(Material.field_151576_e, true).func_149752_b(10.0F).func_149663_c("stone");
	public static final Block field_150357_h = new Plain(Material.field_151576_e, true).func_149752_b(6000000.0F).func_149663_c("bedrock");
	public static final Block field_150343_Z = new Plain(Material.field_151576_e, true).func_149752_b(2000.0F).func_149663_c("obsidian");
	public static final Block field_150480_ab = new Plain(Material.field_151581_o, false).func_149663_c("fire");
	public static final Block field_150433_aE = new Plain(Material.field_151596_z, true).func_149752_b(0.2F).func_149663_c("snow");
	public static final Block field_150410_aZ = new Plain(Material.field_151592_s, false).func_149752_b(0.3F).func_149663_c("thinGlass");
	public static final Block field_150395_bd = new Plain(Material.field_151582_l, false).func_149752_b(0.2F).func_149663_c("vine");
	public static final Block field_150443_bT = new Plain(Material.field_151573_f, false).func_149752_b(0.5F).func_149663_c("weightedPlate_heavy");

	/** Their registry names, in the order of ALL. */
	public static final String[] NAMES = {"air", "stone", "bedrock", "obsidian", "fire", "snow", "glass_pane", "vine", "heavy_weighted_pressure_plate"};
	public static final Block[] ALL = {field_150350_a, field_150348_b, field_150357_h, field_150343_Z, field_150480_ab, field_150433_aE, field_150410_aZ, field_150395_bd, field_150443_bT};

	private static class Plain extends Block {
		private final boolean opaque;

		Plain(Material material, boolean opaque) {
			super(material);
			this.opaque = opaque;
			field_149787_q = opaque;
		}

		@Override
		public boolean func_149662_c() { return opaque; }
	}
}
