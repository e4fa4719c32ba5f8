package org.andengine.c.d;

/** Stand-in for the engine's touch area: the scene hands it touches in local coordinates. */
public interface d {
	boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
