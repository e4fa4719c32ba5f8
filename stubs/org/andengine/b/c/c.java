package org.andengine.b.c;

/** Stand-in for the engine's audio options. */
public class c {
	private final d sound = new d();

	public c a(boolean pNeedsSound) {
		return this;
	}

	public d a() { return sound; }
}
