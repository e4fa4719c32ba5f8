/*
 * Keeps position and size only; unlike AndEngine's Rectangle, it draws nothing.
 */
package org.andengine.c.c;

/** Stand-in for the engine's rectangle: a sized entity and a touch area. */
public class d extends org.andengine.c.d.f implements org.andengine.c.d.d {

	public d(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.e.g pVertexBufferObjectManager) {
		b(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	public void a_(float pWidth) { width = pWidth; }
	public void v(float pHeight) { height = pHeight; }

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	@Override
	protected String k() {
		return "rectangle " + width + "x" + height;
	}
}
