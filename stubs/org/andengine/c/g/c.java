package org.andengine.c.g;

/** Stand-in for the engine's text options: the alignment only. */
public class c {
	public c(org.andengine.f.m_2 pAlignment) {
	}
}
