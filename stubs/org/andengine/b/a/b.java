package org.andengine.b.a;

/** Stand-in for the engine's camera: the scene rectangle that the surface shows. */
public class b {
	private float x, y, width, height;

	public b(float pX, float pY, float pWidth, float pHeight) {
		b(pX, pY, pWidth, pHeight);
	}

	public void b(float pX, float pY, float pWidth, float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	public float d() { return x; }
	public float e() { return y; }
	public float f() { return width; }
	public float g() { return height; }
}
