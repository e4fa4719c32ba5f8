package org.andengine.opengl.e;

/** Stand-in for the engine's vertex buffer object manager. */
public class g {
}
