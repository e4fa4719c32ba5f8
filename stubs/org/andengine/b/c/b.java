package org.andengine.b.c;

/** Stand-in for the engine's options. */
public class b {
	private final e orientation;
	private final org.andengine.b.a.b camera;
	private final c audio = new c();

	/**
	 * The fullscreen flag and resolution policy are ignored here; the engine's options keep both.
	 */
	public b(boolean pFullscreen, e pOrientation, org.andengine.b.c.a.b pPolicy, org.andengine.b.a.b pCamera) {
		orientation = pOrientation;
		camera = pCamera;
	}

	public c d() { return audio; }
	public e e() { return orientation; }
	public org.andengine.b.a.b c() { return camera; }
}
