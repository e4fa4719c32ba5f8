package org.andengine.b.a.a;

/** Stand-in for the engine's HUD: a plain scene. */
public class a_2 extends org.andengine.c.d.f {
}
