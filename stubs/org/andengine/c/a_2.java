package org.andengine.c;

import java.util.ArrayList;

/**
 * Stand-in for the engine's entity: position, scale, visibility, children and scale modifiers,
 * kept as data. Nothing is drawn; z() prints the tree instead.
 */
public class a_2 {
	private float x, y, scale = 1, centreX = Float.NaN, centreY = Float.NaN;
	protected float width, height;
	private boolean visible = true, ignoreUpdate, disposed;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.andengine.c.a.ak> modifiers = new ArrayList<org.andengine.c.a.ak>();

	public a_2() {
	}

	public void a(float pX) { x = pX; }
	public void b(float pY) { y = pY; }
	public void b(float pX, float pY) { x = pX; y = pY; }
	public void b(a_2 other) { b(other.s(), other.t()); }
	public float s() { return x; }
	public float t() { return y; }

	public java.util.List<a_2> r() { return java.util.Collections.unmodifiableList(children); }

	public void c(a_2 child) {
		child.parent = this;
		children.add(child);
	}

	public void ah() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public boolean j() { return visible; }
	public void b(boolean pVisible) { visible = pVisible; }
	public void e(boolean pIgnoreUpdate) { ignoreUpdate = pIgnoreUpdate; }
	public void h(float pScale) { scale = pScale; }
	public void e(float pCentreX, float pCentreY) { centreX = pCentreX; centreY = pCentreY; }
	public void a(org.andengine.c.a.ak modifier) { modifiers.add(modifier); }
	public int X() { return modifiers.size(); }
	public void Y() { modifiers.clear(); }
	public void S() { disposed = true; }

	public float e() { return width; }
	public float g() { return height; }
	public float f() { return width * scale; }
	public float h() { return height * scale; }

	protected void a_(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
	}

	/** Advances the modifiers, then the children, unless updates are ignored. */
	public void u(float seconds) {
		if (ignoreUpdate) {
			return;
		}
		for (org.andengine.c.a.ak modifier : new ArrayList<org.andengine.c.a.ak>(modifiers)) {
			if (modifier.a(seconds, this)) {
				modifiers.remove(modifier);
			}
		}
		for (a_2 child : new ArrayList<a_2>(children)) {
			child.u(seconds);
		}
	}

	/**
	 * Maps a scene point to this entity's local, unscaled coordinates (parents' positions added),
	 * or null when it lies outside the scaled bounds.
	 */
	public float[] a(float sceneX, float sceneY, boolean mustHit) {
		float left = x, top = y;
		for (a_2 p = parent; p != null; p = p.parent) {
			left += p.x;
			top += p.y;
		}
		float cx = Float.isNaN(centreX) ? width / 2 : centreX;
		float cy = Float.isNaN(centreY) ? height / 2 : centreY;
		float localX = cx + (sceneX - left - cx) / scale;
		float localY = cy + (sceneY - top - cy) / scale;
		if (mustHit && !(localX >= 0 && localX < width && localY >= 0 && localY < height)) {
			return null;
		}
		return new float[] {localX, localY};
	}

	protected String k() {
		return "entity";
	}

	/** The print-out that stands for the screen: one line per entity, indented by depth. */
	public String z() {
		StringBuilder out = new StringBuilder();
		a(out, 0);
		return out.toString();
	}

	private void a(StringBuilder out, int depth) {
		for (int i = 0; i < depth; i++) {
			out.append("  ");
		}
		out.append(k()).append(" at ").append(x).append(',').append(y).append(" scale ").append(scale)
				.append(visible ? " visible" : " hidden").append(disposed ? " disposed" : "").append('\n');
		for (a_2 child : children) {
			child.a(out, depth + 1);
		}
	}
}
