package org.andengine.b;

/** Stand-in for the engine's fixed-step engine. */
public class f extends a_2 {
	public f(org.andengine.b.c.b pOptions, int stepsPerSecond) {
		super(pOptions, stepsPerSecond);
	}
}
