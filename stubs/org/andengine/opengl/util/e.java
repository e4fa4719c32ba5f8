package org.andengine.opengl.util;

/** Stand-in for the engine's GL state. */
public class e {
	public void s() {
	}
}
