package org.andengine.b.c;

/** Stand-in for the engine's audio options. */
public class c {
	private final d sound = new d();
	private boolean needsSound;

	public c a(boolean pNeedsSound) {
		needsSound = pNeedsSound;
		return this;
	}

	public d a() { return sound; }
}
