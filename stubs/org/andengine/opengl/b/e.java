package org.andengine.opengl.b;

/** Stand-in for the engine's font: its size is all that text layout reads. */
public class e {
	private final float size;

	e(float pSize) {
		size = pSize;
	}

	public void i() {
	}
	public float j() { return size; }
}
