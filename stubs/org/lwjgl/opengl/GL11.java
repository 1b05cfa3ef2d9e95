// Stand-in for LWJGL's GL11 (the game's OpenGL binding): written from the mod's calls; records each call, draws nothing.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

/**
 * These calls need no current OpenGL context, unlike LWJGL's, which throw without one.
 */
public class GL11 {
	public static final List<String> calls = new ArrayList<String>();

	private static void record(String name, float... args) {
		StringBuilder call = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++)
			call.append(i > 0 ? "," : "").append(args[i]);
		calls.add(call.append(')').toString());
	}

	public static void glPushMatrix() { record("glPushMatrix"); }

	public static void glPopMatrix() { record("glPopMatrix"); }

	public static void glTranslatef(float x, float y, float z) { record("glTranslatef", x, y, z); }

	public static void glRotatef(float angle, float x, float y, float z) { record("glRotatef", angle, x, y, z); }

	public static void glScalef(float x, float y, float z) { record("glScalef", x, y, z); }

	public static void glColor4f(float r, float g, float b, float a) { record("glColor4f", r, g, b, a); }
}
