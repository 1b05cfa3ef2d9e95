// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151573_f = new Material(true);
	public static final Material field_151574_g = new Material(true);
	public static final Material field_151581_o = new Material(false);
	public static final Material field_151582_l = new Material(false);
	public static final Material field_151592_s = new Material(true);
	public static final Material field_151596_z = new Material(true);

	private final boolean solid;

	public Material(boolean solid) { this.solid = solid; }

	/** isSolid: blocks movement */
	public boolean func_76220_a() { return solid; }
}
