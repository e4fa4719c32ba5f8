package org.andengine.opengl.d.d;

/** Stand-in for the engine's tiled texture region; only declared. */
public class c {
}
