package org.andengine.opengl.b;

/** Stand-in for the engine's font manager. */
public class d {
}
