package org.andengine.b.c.a;

/** Stand-in for the engine's resolution policy that fills the surface. */
public class b {
}
