package org.andengine.e;

/** Stand-in for the engine's resources-created callback. */
public interface b_2 {
	void a();
}
