package org.andengine.b.b.d;

/** Stand-in for the engine's timer handler: calls back once its seconds have passed. */
public class b {
	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(float pSeconds, a pCallback) {
		seconds = pSeconds;
		callback = pCallback;
	}

	public void u(float pSeconds) {
		if (!fired) {
			elapsed += pSeconds;
			if (elapsed >= seconds) {
				fired = true;
				callback.a(this);
			}
		}
	}

	/** Re-arms the timer. */
	public void E() {
		fired = false;
		elapsed = 0;
	}
}
