package org.andengine.opengl.d;

/** Stand-in for the engine's texture options: with alpha (f) and without (b). */
public class g {
	public static final g f = new g();
	public static final g b = new g();
}
