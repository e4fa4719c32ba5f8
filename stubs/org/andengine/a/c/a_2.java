package org.andengine.a.c;

/** Stand-in for the engine's sound: playing it only counts. */
public class a_2 {
	private int plays;

	public void j() { plays++; }
	public int k() { return plays; }
}
