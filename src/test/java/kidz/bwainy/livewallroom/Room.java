package kidz.bwainy.livewallroom;

import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android does: the wallpaper service and its engine, then the settings in the
 * same process; and finds what the engine's scene shows.
 */
final class Room {
	static WallpaperService.Engine engine;

	private Room() {
	}

	/** A new process: the preferences singleton starts over. */
	static LivewallService startWallpaper() throws Exception {
		Field instance = Preferences.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		LivewallService service = Robolectric.setupService(LivewallService.class);
		DisplayMetrics display = service.getResources().getDisplayMetrics();
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, display.widthPixels, display.heightPixels);
		engine.onVisibilityChanged(true);
		idle();
		return service;
	}

	static ActivityController<LivewallSets> openSettings() {
		ActivityController<LivewallSets> settings = Robolectric.buildActivity(LivewallSets.class).create().start().resume().visible();
		idle();
		return settings;
	}

	static void idle() {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** A down and an up at a scene point, dispatched to the activity's window. */
	static void tap(LivewallSets sets, float sceneX, float sceneY) {
		View view = sets.findViewById(android.R.id.content);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + sceneX * view.getWidth() / sets.a_3.c().c().f();
		float y = at[1] + sceneY * view.getHeight() / sets.a_3.c().c().g();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			long now = SystemClock.uptimeMillis();
			sets.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}
	}

	/** Where an entity stands in the scene: its parents' positions added. */
	static float[] at(org.andengine.c.a_2 parent, org.andengine.c.a_2 target) {
		if (parent == target) {
			return new float[] {target.s(), target.t()};
		}
		for (org.andengine.c.a_2 child : parent.r()) {
			float[] found = at(child, target);
			if (found != null) {
				return new float[] {found[0] + parent.s(), found[1] + parent.t()};
			}
		}
		return null;
	}

	/** A tap on the middle of a sprite. */
	static void tap(LivewallSets sets, org.andengine.c.f.i sprite) {
		float[] at = at(sets.a_3.g(), sprite);
		tap(sets, at[0] + sprite.e() / 2, at[1] + sprite.g() / 2);
	}

	/** The sprites whose shown asset contains the given text, in scene order. */
	static List<org.andengine.c.f.i> sprites(org.andengine.c.a_2 entity, String asset) {
		List<org.andengine.c.f.i> found = new ArrayList<org.andengine.c.f.i>();
		if (entity instanceof org.andengine.c.f.i && ((org.andengine.c.f.i) entity).as().o().contains(asset)) {
			found.add((org.andengine.c.f.i) entity);
		}
		for (org.andengine.c.a_2 child : entity.r()) {
			found.addAll(sprites(child, asset));
		}
		return found;
	}
}
