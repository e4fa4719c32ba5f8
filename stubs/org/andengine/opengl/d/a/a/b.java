package org.andengine.opengl.d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's asset texture source factory: decodes assets into atlases. */
public final class b {
	private static String base = "";
	private static int decoded;

	public static void a(String pBase) {
		base = pBase;
	}

	/** Places the asset at x, y; it must fit the atlas. */
	public static org.andengine.opengl.d.d.b a(a_2 pAtlas, Context pContext, String pFile, int pX, int pY) {
		Bitmap bitmap = decode(pContext, pFile);
		if (pX + bitmap.getWidth() > pAtlas.width || pY + bitmap.getHeight() > pAtlas.height) {
			throw new IllegalArgumentException(base + pFile + " does not fit its atlas");
		}
		org.andengine.opengl.d.d.b region = new org.andengine.opengl.d.d.b(pAtlas, base + pFile, bitmap, pX, pY);
		pAtlas.sources.add(region);
		return region;
	}

	/** Adds the asset to the atlas; it is placed when the atlas is built. */
	public static org.andengine.opengl.d.d.b a(c pAtlas, Context pContext, String pFile) {
		org.andengine.opengl.d.d.b region = new org.andengine.opengl.d.d.b(pAtlas, base + pFile, decode(pContext, pFile), 0, 0);
		pAtlas.sources.add(region);
		return region;
	}

	/** How many assets have been decoded. */
	public static int b() {
		return decoded;
	}

	private static Bitmap decode(Context pContext, String pFile) {
		decoded++;
		try (InputStream in = pContext.getAssets().open(base + pFile)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read asset " + base + pFile, e);
		}
	}
}
