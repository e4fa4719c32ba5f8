package org.andengine.e;

/** Stand-in for the engine's scene-populated callback. */
public interface d {
	void a();
}
