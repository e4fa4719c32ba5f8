package org.andengine.b.c;

/** Stand-in for the engine's sound options. */
public class d {
	private int maxStreams;

	public d a(int pMaxStreams) {
		maxStreams = pMaxStreams;
		return this;
	}
}
