package org.andengine.c.d;

import java.util.ArrayList;

/**
 * Stand-in for the engine's scene: an entity with touch areas, tried in registration order.
 */
public class f extends org.andengine.c.a_2 {
	private final ArrayList<d> areas = new ArrayList<d>();
	private boolean bindDown, bindMove;
	private d bound;

	public f() {
	}

	public void a(d area) { areas.add(area); }
	public void b(d area) { areas.remove(area); }
	public void i(boolean pBind) { bindDown = pBind; }
	public void j(boolean pBind) { bindMove = pBind; }

	/** Hands a touch in scene coordinates to the first area that is hit and takes it. */
	public boolean a(org.andengine.input.a.a_2 event) {
		int action = event.e();
		if (bound != null && ((action == 1 && bindDown) || (action == 2 && bindMove))) {
			d area = bound;
			if (action == 1) {
				bound = null;
			}
			float[] local = ((org.andengine.c.a_2) area).a(event.f(), event.g(), false);
			return area.a(event, local[0], local[1]);
		}
		for (d area : new ArrayList<d>(areas)) {
			float[] local = ((org.andengine.c.a_2) area).a(event.f(), event.g(), true);
			if (local != null && area.a(event, local[0], local[1])) {
				if (action == 0 && (bindDown || bindMove)) {
					bound = area;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected String k() {
		return "scene";
	}
}
