package org.andengine.b.c;

/** Stand-in for the engine's sound options. */
public class d {
	public d a(int pMaxStreams) {
		return this;
	}
}
