package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the engine's sound factory: checks that the asset opens. */
public final class b {
	private static String base = "";

	public static void a(String pBase) {
		base = pBase;
	}

	public static a_2 a(c pSoundManager, Context pContext, String pFile) throws IOException {
		pContext.getAssets().open(base + pFile).close();
		return new a_2();
	}
}
