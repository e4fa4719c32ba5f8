package org.andengine.opengl.d.d;

import android.graphics.Bitmap;

/** Stand-in for the engine's texture region: a decoded asset at a place in its atlas. */
public class b {
	private final org.andengine.opengl.d.a.a.a_2 atlas;
	private final String asset;
	private final Bitmap bitmap;
	private int x, y;

	public b(org.andengine.opengl.d.a.a.a_2 pAtlas, String pAsset, Bitmap pBitmap, int pX, int pY) {
		atlas = pAtlas;
		asset = pAsset;
		bitmap = pBitmap;
		a(pX, pY);
	}

	public float e() { return bitmap.getWidth(); }
	public float f() { return bitmap.getHeight(); }
	public Bitmap n() { return bitmap; }
	public String a() { return asset; }
	public int c() { return x; }
	public int d() { return y; }

	public void a(int pX, int pY) {
		x = pX;
		y = pY;
	}

	/** The asset that its atlas now shows in its place. */
	public String o() {
		String shown = atlas.a(x, y);
		return shown == null ? asset : shown;
	}
}
