package org.andengine.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the engine: while resumed, it updates its handlers and then its scene at a fixed
 * step on the main looper. It renders nothing; v() prints the scene.
 */
public class a_2 {
	private final org.andengine.b.c.b options;
	private final org.andengine.opengl.e.g vertexBuffers = new org.andengine.opengl.e.g();
	private final org.andengine.a.c.c sounds = new org.andengine.a.c.c();
	private final ArrayList<org.andengine.b.b.d.b> handlers = new ArrayList<org.andengine.b.b.d.b>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final float step;
	private org.andengine.c.d.f scene;
	private boolean running;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (running) {
				u(step);
				looper.postDelayed(this, (long) (step * 1000));
			}
		}
	};

	public a_2(org.andengine.b.c.b pOptions) {
		this(pOptions, 60);
	}

	a_2(org.andengine.b.c.b pOptions, int stepsPerSecond) {
		options = pOptions;
		step = 1.0f / stepsPerSecond;
	}

	public org.andengine.opengl.e.g p() { return vertexBuffers; }
	public org.andengine.a.c.c t() { return sounds; }
	public void a(org.andengine.b.b.d.b handler) { handlers.add(handler); }
	public void b(org.andengine.b.b.d.b handler) { handlers.remove(handler); }
	public void a(org.andengine.c.d.f pScene) { scene = pScene; }
	public org.andengine.c.d.f g() { return scene; }
	public org.andengine.b.c.b c() { return options; }

	/** Resumes the updates. */
	public void k() {
		if (!running) {
			running = true;
			looper.postDelayed(tick, (long) (step * 1000));
		}
	}

	/** Pauses the updates. */
	public void l() {
		running = false;
		looper.removeCallbacks(tick);
	}

	public void u(float seconds) {
		for (org.andengine.b.b.d.b handler : new ArrayList<org.andengine.b.b.d.b>(handlers)) {
			handler.u(seconds);
		}
		if (scene != null) {
			scene.u(seconds);
		}
	}

	/** The scene's print-out, which stands for the screen. */
	public String v() {
		return scene == null ? "" : scene.z();
	}
}
