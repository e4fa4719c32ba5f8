package org.andengine.b.b.d;

/** Stand-in for the engine's timer callback. */
public interface a {
	void a(b handler);
}
