package org.andengine.a.c;

/** Stand-in for the engine's sound manager. */
public class c {
}
