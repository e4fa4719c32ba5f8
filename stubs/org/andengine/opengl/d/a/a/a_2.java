package org.andengine.opengl.d.a.a;

import java.util.ArrayList;

/**
 * Stand-in for the engine's bitmap texture atlas: the decoded sources placed in it, kept as data.
 * No GL texture is made.
 */
public class a_2 {
	final int width, height;
	final ArrayList<org.andengine.opengl.d.d.b> sources = new ArrayList<org.andengine.opengl.d.d.b>();

	public a_2(org.andengine.opengl.d.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.d.g pOptions) {
		width = pWidth;
		height = pHeight;
	}

	/** Loads the texture. */
	public void g() {
	}

	/** Unloads the texture. */
	public void h() {
	}

	/** Clears its sources. */
	public void m() { sources.clear(); }

	/** The asset that the texture now holds at x, y, or null. */
	public String a(int x, int y) {
		for (int i = sources.size() - 1; i >= 0; i--) {
			if (sources.get(i).c() == x && sources.get(i).d() == y) {
				return sources.get(i).a();
			}
		}
		return null;
	}
}
