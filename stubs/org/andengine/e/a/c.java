package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the engine's game activity: its view hands size changes on and maps touches
 * through the camera to the engine's scene.
 */
public abstract class c extends Activity {
	public org.andengine.b.a_2 a_3;
	private final org.andengine.opengl.d.e textures = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.b.d fonts = new org.andengine.opengl.b.d();
	private boolean created;

	public abstract org.andengine.b.c.b a();

	public abstract void a(org.andengine.e.b_2 pCallback);

	public abstract void a(org.andengine.e.c pCallback);

	public abstract void a(org.andengine.c.d.f pScene, org.andengine.e.d pCallback);

	public void a(org.andengine.opengl.util.e pGLState, int pWidth, int pHeight) {
	}

	public org.andengine.opengl.e.g o() { return a_3.p(); }
	public org.andengine.opengl.d.e p() { return textures; }
	public org.andengine.opengl.b.d q() { return fonts; }

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		a_3 = new org.andengine.b.a_2(a());
		// A plain view takes the place of the engine's render surface, so nothing is drawn on it.
		setContentView(new View(this) {
			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh) {
				a(new org.andengine.opengl.util.e(), w, h);
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				org.andengine.b.a.b camera = a_3.c().c();
				if (a_3.g() != null) {
					a_3.g().a(new org.andengine.input.a.a_2(event.getActionMasked(),
							camera.d() + event.getX() * camera.f() / getWidth(),
							camera.e() + event.getY() * camera.g() / getHeight()));
				}
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!created) {
			created = true;
			a(() -> a(scene -> {
				a_3.a(scene);
				// This empty callback ends the chain, so no game-created step follows the populate
				// step as it does in the engine.
				a(scene, () -> { });
			}));
		} else {
			b();
		}
		d();
	}

	@Override
	protected void onPause() {
		super.onPause();
		a_3.l();
	}

	/** Reloads after a pause: plain. */
	protected void b() {
	}

	/** Resumes the engine's updates. */
	public void d() {
		a_3.k();
	}
}
