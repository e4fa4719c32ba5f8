package org.andengine.opengl.d;

/** Stand-in for the engine's texture manager. */
public class e {
}
