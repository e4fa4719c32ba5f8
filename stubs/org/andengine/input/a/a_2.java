package org.andengine.input.a;

/** Stand-in for the engine's touch event: the action (0 down, 1 up, 2 move) at a scene point. */
public class a_2 {
	private final int action;
	private final float x, y;

	public a_2(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public int e() { return action; }
	public float f() { return x; }
	public float g() { return y; }
}
