package org.andengine.d.b.a;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in for the engine's live-wallpaper base: it makes the engine when created, and its
 * wallpaper engine runs resources, scene and populate once the surface exists.
 */
public abstract class a extends WallpaperService {
	public org.andengine.b.a_2 b_3;
	private final org.andengine.opengl.d.e textures = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.b.d fonts = new org.andengine.opengl.b.d();

	public abstract org.andengine.b.c.b a();

	public abstract void a(org.andengine.e.b_2 pCallback);

	public abstract void a(org.andengine.e.c pCallback);

	public abstract void a(org.andengine.c.d.f pScene, org.andengine.e.d pCallback);

	public org.andengine.b.a_2 a(org.andengine.b.c.b pOptions) {
		return new org.andengine.b.a_2(pOptions);
	}

	public void a(org.andengine.opengl.util.e pGLState, int pWidth, int pHeight) {
	}

	public org.andengine.opengl.e.g p() { return b_3.p(); }
	public org.andengine.opengl.d.e q() { return textures; }
	public org.andengine.opengl.b.d r() { return fonts; }

	@Override
	public void onCreate() {
		super.onCreate();
		b_3 = a(a());
	}

	/** Pauses the engine's updates. */
	protected void b() {
		b_3.l();
	}

	/** Resumes the engine's updates. */
	protected void c() {
		b_3.k();
	}

	public void d() {
		b_3.l();
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			private boolean created;

			@Override
			public void onSurfaceCreated(SurfaceHolder holder) {
				super.onSurfaceCreated(holder);
				if (!created) {
					created = true;
					// The last callback in this chain does nothing, so no game-created step
					// follows the populate step as it does in the engine.
					a(() -> a(scene -> {
						b_3.a(scene);
						a(scene, () -> { });
					}));
				}
			}

			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				super.onSurfaceChanged(holder, format, width, height);
				a(new org.andengine.opengl.util.e(), width, height);
			}

			@Override
			public void onVisibilityChanged(boolean visible) {
				if (visible) {
					c();
				} else {
					b();
				}
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				d();
			}
		};
	}
}
