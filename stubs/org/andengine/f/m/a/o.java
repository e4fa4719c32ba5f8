package org.andengine.f.m.a;

/** Stand-in for the engine's easing function: plain linear progress. */
public class o {
	private static final o INSTANCE = new o();

	public static o a() {
		return INSTANCE;
	}

	public float a(float elapsed, float duration) {
		return duration > 0 ? elapsed / duration : 1;
	}
}
