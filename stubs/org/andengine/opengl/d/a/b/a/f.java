package org.andengine.opengl.d.a.b.a;

/** Stand-in for the engine's exception when an atlas's sources do not fit. */
public class f extends Exception {
	public f() {
		super("the sources do not fit the atlas");
	}
}
