package org.andengine.e;

/** Stand-in for the engine's scene-created callback: makes the scene the engine's. */
public interface c {
	void a(org.andengine.c.d.f scene);
}
