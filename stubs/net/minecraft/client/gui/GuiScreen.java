// Stand-in for the game (Minecraft 1.8.9): written from the mod's calls, not the game's code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l, field_146295_m;
	protected Minecraft field_146297_k;

	/** setWorldAndResolution: the buttons are laid out anew */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public List<GuiButton> buttons() { return field_146292_n; }

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_73876_c() {
	}

	public void func_146276_q_() {
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** mouseClicked: a left click on a button performs it */
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		// No click sound is played here, unlike the game, which plays one before performing the
		// button.
		for (GuiButton button : new ArrayList<GuiButton>(field_146292_n))
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
	}
}
