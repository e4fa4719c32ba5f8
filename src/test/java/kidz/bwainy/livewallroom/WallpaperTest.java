/*
 * Starts the wallpaper under Robolectric on several display qualifiers and with seeded
 * preferences, then checks what it stores and what the scene print-out shows. A first start picks
 * a size class, stored as RE_SOL and used as the folder suffix X, y or z, plus random looks; a
 * later start reads them back. Other tests resize the surface, squeeze shadows into small atlases,
 * and count decodes across a hide and show.
 */
package kidz.bwainy.livewallroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.andengine.c.f.i;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private static SharedPreferences stored() {
		// The file whose keys these tests seed and read back.
		return RuntimeEnvironment.getApplication().getSharedPreferences("BKLivewallRoomPrefs", 0);
	}

	/** A later start on a 7-inch class, with the given atlas limits. */
	private static void storeLaterStart(int atlasSize, int maxArea) {
		// Looks are stored from 0 and named from 1, so KEY_BG 5 shows zsBg6; only photo slot 2 is
		// stored, and slot 0 is checked below as zsPho1.
		stored().edit().putBoolean("FIRST_TIME", false).putString("RE_SOL", "y")
				.putFloat("VIEW_MINOR", 600).putFloat("VIEW_MAJOR", 1024)
				.putFloat("VIEW_DEFAULT_MINOR", 600).putFloat("VIEW_DEFAULT_MAJOR", 1024)
				.putInt("ATLAS_SIZE", atlasSize).putInt("MAX_AREA", maxArea)
				.putInt("KEY_BG", 5).putInt("KEY_COUCH", 3).putInt("KEY_STAIRS", 1).putInt("KEY_TABLE", 6)
				.putInt("KEY_PHOTO_2", 7).commit();
	}

	@Test
	@Config(qualifiers = "w411dp-h731dp-xxhdpi")
	public void firstStartOnAPhoneStoresItsClassAndRandomLooksAndShowsThem() throws Exception {
		LivewallService service = Room.startWallpaper();
		SharedPreferences prefs = stored();
		assertEquals("X", prefs.getString("RE_SOL", null));
		assertFalse(prefs.getBoolean("FIRST_TIME", true));
		assertEquals(480, prefs.getFloat("VIEW_MINOR", 0), 0.01);
		// The minor side is fixed at 480 and the major side is scaled by the pixel aspect: 480 *
		// 2193 / 1233, about 853.7.
		assertEquals(480 * 2193 / 1233f, prefs.getFloat("VIEW_MAJOR", 0), 0.01);
		assertEquals(org.andengine.b.c.e.PORTRAIT_SENSOR, service.b_3.c().e());
		String screen = service.b_3.v();
		assertFalse(screen, screen.contains("gfx/STX/"));
		int couch = prefs.getInt("KEY_COUCH", -1);
		assertTrue(couch >= 0 && couch < 5);
		assertTrue(screen, screen.contains("gfx/CX/zsCouch" + (couch + 1) + "+"));
		assertTrue(screen.contains("gfx/BX/zsBg" + (prefs.getInt("KEY_BG", -1) + 1) + "+"));
		assertTrue(screen.contains("gfx/SX/zsStairs" + (prefs.getInt("KEY_STAIRS", -1) + 1) + "+"));
		assertTrue(screen.contains("gfx/TX/zsTable" + (prefs.getInt("KEY_TABLE", -1) + 1) + "+"));
		// Each of the eight photo slots shows its stored photo in the folder its label names.
		for (int slot = 0; slot < 8; slot++) {
			assertTrue(screen.contains("gfx/P" + SceneData.LABELS[slot] + "X/zsPho" + (prefs.getInt("KEY_PHOTO_" + slot, -1) + 1) + "+"));
		}
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp-hdpi")
	public void firstStartOnASevenInchDisplayLoadsTheMiddleClass() throws Exception {
		LivewallService service = Room.startWallpaper();
		assertEquals("y", stored().getString("RE_SOL", null));
		assertTrue(service.b_3.v().contains("gfx/By/"));
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-mdpi")
	public void firstStartOnATenInchDisplayLoadsTheLargeClass() throws Exception {
		LivewallService service = Room.startWallpaper();
		assertEquals("z", stored().getString("RE_SOL", null));
		assertEquals(2048, stored().getInt("ATLAS_SIZE", 0));
		assertTrue(service.b_3.v().contains("gfx/Bz/"));
	}

	@Test
	public void laterStartReadsTheStoredClassAndLooks() throws Exception {
		// 1048576 is 1024 squared, the area of one full atlas.
		storeLaterStart(1024, 1048576);
		LivewallService service = Room.startWallpaper();
		assertEquals(org.andengine.b.c.e.PORTRAIT_SENSOR, service.b_3.c().e());
		String screen = service.b_3.v();
		// Folders follow the stored RE_SOL y, not the default display.
		assertTrue(screen, screen.contains("gfx/By/zsBg6+"));
		assertTrue(screen.contains("gfx/Cy/zsCouch4+"));
		assertTrue(screen.contains("gfx/Sy/zsStairs2+"));
		assertTrue(screen.contains("gfx/Ty/zsTable7+"));
		assertTrue(screen.contains("gfx/PCy/zsPho8+"));
		assertTrue(screen.contains("gfx/PAy/zsPho1+"));
		// A later start keeps the stored looks rather than picking new ones.
		assertEquals(3, stored().getInt("KEY_COUCH", -1));
		assertEquals(6, stored().getInt("KEY_TABLE", -1));
	}

	@Test
	public void shadowsSpreadOverSmallAtlasesAfterRetries() throws Exception {
		// Two padded 100x125 shadows fill a row of 256 and two rows its height: 5 fit by area, 4 build.
		storeLaterStart(256, 65536);
		LivewallService service = Room.startWallpaper();
		java.util.List<i> shadows = Room.sprites(service.b_3.g(), "gfx/SHy/zsShadowPho");
		assertEquals(8, shadows.size());
		for (int slot = 0; slot < 8; slot++) {
			assertTrue(shadows.get(slot).as().o().contains("zsShadowPho" + SceneData.LABELS[slot] + "+"));
		}
		// With four built per atlas, slot 4 starts the next one, so its c() and d() match slot
		// 0's; slot 1 comes after slot 0 with a larger c().
		assertEquals(shadows.get(0).as().c(), shadows.get(4).as().c());
		assertEquals(shadows.get(0).as().d(), shadows.get(4).as().d());
		assertTrue(shadows.get(1).as().c() > shadows.get(0).as().c());
	}

	@Test
	public void surfaceChangeToLandscapeAndBackLaysTheRoomOut() throws Exception {
		LivewallService service = Room.startWallpaper();
		org.andengine.b.a.b camera = service.b_3.c().c();
		i overlay = Room.sprites(service.b_3.g(), "gfx/BX/").get(0);
		i couch = Room.sprites(service.b_3.g(), "gfx/CX/").get(0);
		// A landscape surface; the camera takes the new width and height.
		Room.engine.onSurfaceChanged(Room.engine.getSurfaceHolder(), 0, 800, 480);
		assertEquals(800, camera.f(), 0.01);
		assertEquals(480, camera.g(), 0.01);
		assertTrue(overlay.j());
		// The couch's t() plus g() meets the camera height: 480 here and 800 after the return to
		// portrait.
		assertEquals(480 - couch.g(), couch.t(), 0.01);
		Room.engine.onSurfaceChanged(Room.engine.getSurfaceHolder(), 0, 480, 800);
		assertEquals(480, camera.f(), 0.01);
		// The gfx/BX/ overlay's j() turns false again back in portrait.
		assertFalse(overlay.j());
		assertEquals(800 - couch.g(), couch.t(), 0.01);
	}

	@Test
	public void resumeLoadsOnlyTheLooksThatChanged() throws Exception {
		LivewallService service = Room.startWallpaper();
		// Adding 1 modulo 5 and modulo 8 makes both stored values change.
		int couch = (Preferences.getInstance().getInt("KEY_COUCH") + 1) % 5;
		int photo = (Preferences.getInstance().getInt("KEY_PHOTO_4") + 1) % 8;
		Preferences.getInstance().setInt("KEY_COUCH", couch);
		Preferences.getInstance().setInt("KEY_PHOTO_4", photo);
		// Counter taken before the hide and show; the two changed looks add exactly two.
		int decoded = org.andengine.opengl.d.a.a.b.b();
		Room.engine.onVisibilityChanged(false);
		Room.engine.onVisibilityChanged(true);
		assertEquals(2, org.andengine.opengl.d.a.a.b.b() - decoded);
		String screen = service.b_3.v();
		assertTrue(screen.contains("gfx/CX/zsCouch" + (couch + 1) + "+"));
		assertTrue(screen.contains("gfx/PEX/zsPho" + (photo + 1) + "+"));
		Room.engine.onVisibilityChanged(false);
		Room.engine.onVisibilityChanged(true);
		// A second cycle with nothing changed adds no more.
		assertEquals(2, org.andengine.opengl.d.a.a.b.b() - decoded);
	}
}
