package org.andengine.c.f;

/** Stand-in for the engine's sprite: a texture region shown at a position; a touch area. */
public class i extends org.andengine.c.d.f implements org.andengine.c.d.d {
	private final org.andengine.opengl.d.d.b region;

	public i(float pX, float pY, org.andengine.opengl.d.d.b pRegion, org.andengine.opengl.e.g pVertexBufferObjectManager) {
		b(pX, pY);
		region = pRegion;
		width = pRegion.e();
		height = pRegion.f();
	}

	public void j(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public org.andengine.opengl.d.d.b as() { return region; }

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	@Override
	protected String k() {
		return "sprite " + region.o();
	}
}
