package org.andengine.c.a;

/** Stand-in for the engine's scale modifier: scale goes from one value to another over a duration. */
public class ak {
	private final float duration, from, to;
	private final org.andengine.f.m.a.o ease;
	private float elapsed;

	public ak(float pDuration, float pFromScale, float pToScale, org.andengine.f.m.a.o pEase) {
		duration = pDuration;
		from = pFromScale;
		to = pToScale;
		ease = pEase;
	}

	/** Advances by the given seconds and scales the entity; true once done. */
	public boolean a(float seconds, org.andengine.c.a_2 entity) {
		elapsed = Math.min(duration, elapsed + seconds);
		entity.h(from + (to - from) * ease.a(elapsed, duration));
		return elapsed >= duration;
	}
}
