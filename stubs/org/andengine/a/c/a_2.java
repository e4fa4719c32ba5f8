package org.andengine.a.c;

/** Stand-in for the engine's sound: playing it only counts. */
public class a_2 {
	private final String asset;
	private int plays;

	a_2(String pAsset) {
		asset = pAsset;
	}

	public void j() { plays++; }
	public int k() { return plays; }
}
