package org.andengine.opengl.b;

/** Stand-in for the engine's font factory. */
public final class f {
	public static e a(d pFontManager, org.andengine.opengl.d.a.a.a_2 pAtlas, android.graphics.Typeface pTypeface,
			float pSize, boolean pAntiAlias, int pColor) {
		return new e(pSize);
	}
}
