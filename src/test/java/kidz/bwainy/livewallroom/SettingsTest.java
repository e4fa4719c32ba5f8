/*
 * Drives the settings activity under Robolectric as a user would, tapping scene points and sprites
 * and pressing back, after a fresh wallpaper start in the same process. Tests read the open panel
 * from pendingTarget, the buttons from sprite asset names, and stored choices from Preferences.
 * They then check that the settings scene and, after a hide and show, the wallpaper print the
 * chosen assets. Stored look numbers count from 0, while asset names count from 1.
 */
package kidz.bwainy.livewallroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.KeyEvent;

import java.util.List;

import org.andengine.c.f.i;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private LivewallService wallpaper;
	private ActivityController<LivewallSets> controller;
	private LivewallSets sets;

	@Before
	public void open() throws Exception {
		wallpaper = Room.startWallpaper();
		controller = Room.openSettings();
		sets = controller.get();
	}

	private List<i> shown(String asset) {
		List<i> sprites = Room.sprites(sets.a_3.g(), asset);
		// Drops sprites whose j() is false; the panel checks count what remains.
		sprites.removeIf(sprite -> !sprite.j());
		return sprites;
	}

	private void back() {
		// Only a down event is sent, and in these tests it alone closes a panel or finishes the
		// activity.
		sets.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void openingShowsTheLoadingScreenThenTheRoom() {
		// Built without Room.idle, so the looper has not run yet and the loading print-out is
		// still in place.
		LivewallSets other = Robolectric.buildActivity(LivewallSets.class).create().start().resume().visible().get();
		String loading = other.a_3.v();
		assertTrue(loading, loading.contains("Loading SETTINGS"));
		assertFalse(loading.contains("gfx/CX/"));
		Room.idle();
		String room = other.a_3.v();
		assertFalse(room, room.contains("gfx/STX/"));
		assertTrue(room.contains("gfx/CX/zsCouch" + (Preferences.getInstance().getInt("KEY_COUCH") + 1) + "+"));
	}

	@Test
	public void couchMaskOpensItsPanelAndOffTheMaskTheBackgroundOpens() {
		Room.tap(sets, 130, 770);
		assertEquals(SceneType.COUCH, sets.pendingTarget);
		List<i> buttons = shown("gfx/BtnBX/");
		assertEquals(5, buttons.size());
		// All five Btn sprites counted are the couch's, so no other panel's buttons are counted.
		assertEquals(5, shown("gfx/Btn").size());
		i current = buttons.get(sets.couchIndex);
		// The star's s() and t() are each 10 less than those of the current button.
		assertEquals(current.s() - 10, sets.starSprite.s(), 0.01);
		assertEquals(current.t() - 10, sets.starSprite.t(), 0.01);
		back();
		Room.tap(sets, 10, 680);
		assertEquals(SceneType.BG, sets.pendingTarget);
		assertEquals(8, shown("gfx/BtnAX/").size());
	}

	@Test
	public void stairsTableAndPhotosOpenTheirPanels() {
		Room.tap(sets, 20, 380);
		assertEquals(SceneType.STAIRS, sets.pendingTarget);
		assertEquals(8, shown("gfx/BtnDX/").size());
		back();
		Room.tap(sets, 405, 750);
		assertEquals(SceneType.TABLE, sets.pendingTarget);
		assertEquals(8, shown("gfx/BtnEX/").size());
		back();
		Room.tap(sets, Room.sprites(sets.a_3.g(), "gfx/PDX/").get(0));
		assertEquals(SceneType.PHOTOS, sets.pendingTarget);
		// The tapped PDX photo is slot 3.
		assertEquals(3, sets.photoIndex);
		assertEquals(8, shown("gfx/BtnCX/").size());
	}

	@Test
	public void anotherButtonStoresAndShowsTheChoice() {
		// Adding 1 modulo 5 picks a couch that differs from the current one, wrapping 4 to 0.
		int couch = (sets.couchIndex + 1) % 5;
		Room.tap(sets, 130, 770);
		Room.tap(sets, shown("gfx/BtnBX/").get(couch));
		assertEquals(couch, Preferences.getInstance().getInt("KEY_COUCH"));
		i couchSprite = Room.sprites(sets.a_3.g(), "gfx/CX/").get(0);
		assertTrue(couchSprite.as().o().contains("zsCouch" + (couch + 1) + "+"));
		assertEquals(1, couchSprite.X());
		assertEquals(SceneType.NULL, sets.pendingTarget);
		assertEquals(0, shown("gfx/Btn").size());

		Room.tap(sets, Room.sprites(sets.a_3.g(), "gfx/PBX/").get(0));
		int photo = (sets.photoKeys[1] + 1) % 8;
		Room.tap(sets, shown("gfx/BtnCX/").get(photo));
		assertEquals(photo, Preferences.getInstance().getInt("KEY_PHOTO_1"));
		assertTrue(Room.sprites(sets.a_3.g(), "gfx/PBX/").get(0).as().o().contains("zsPho" + (photo + 1) + "+"));
	}

	@Test
	public void theWallpaperShowsTheChoiceWhenItResumes() {
		int table = (sets.tableIndex + 1) % 8;
		Room.tap(sets, 405, 750);
		Room.tap(sets, shown("gfx/BtnEX/").get(table));
		// Hiding and then showing the engine is what makes it take up the new table.
		Room.engine.onVisibilityChanged(false);
		Room.engine.onVisibilityChanged(true);
		assertTrue(wallpaper.b_3.v().contains("gfx/TX/zsTable" + (table + 1) + "+"));
	}

	@Test
	public void theCurrentButtonOnlyBounces() {
		int couch = sets.couchIndex;
		Room.tap(sets, 130, 770);
		Room.idle();
		int plays = sets.clickSound.k();
		i current = shown("gfx/BtnBX/").get(couch);
		Room.tap(sets, current);
		// The click sound's count rises by one, yet the panel stays open and KEY_COUCH keeps its
		// value.
		assertEquals(plays + 1, sets.clickSound.k());
		assertEquals(1, current.X());
		assertEquals(1, sets.starSprite.X());
		assertEquals(SceneType.COUCH, sets.pendingTarget);
		assertEquals(couch, Preferences.getInstance().getInt("KEY_COUCH"));
	}

	@Test
	public void coverAndBackCloseThePanelAndBackFinishes() {
		Room.tap(sets, 130, 770);
		// A tap at 5,5 lands off the panel and closes it.
		Room.tap(sets, 5, 5);
		assertEquals(SceneType.NULL, sets.pendingTarget);
		assertEquals(0, shown("gfx/Btn").size());
		Room.tap(sets, 130, 770);
		back();
		assertEquals(SceneType.NULL, sets.pendingTarget);
		assertFalse(sets.isFinishing());
		// The first back only closed the panel; with none open, the second back finishes the
		// activity.
		back();
		assertTrue(sets.isFinishing());
	}

	@Test
	public void rotationLaysOutTheRoomAndTheOpenPanel() {
		Room.tap(sets, 10, 680);
		List<i> buttons = shown("gfx/BtnAX/");
		// In portrait, buttons 0 and 2 share a row and 3 starts lower, three to a row; in
		// landscape, below, five share a row.
		assertEquals(buttons.get(0).t(), buttons.get(2).t(), 0.01);
		assertTrue(buttons.get(3).t() > buttons.get(0).t());
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
		Room.idle();
		assertEquals(buttons.get(0).t(), buttons.get(4).t(), 0.01);
		assertTrue(buttons.get(5).t() > buttons.get(0).t());
		i couch = Room.sprites(sets.a_3.g(), "gfx/CX/").get(0);
		// In landscape the couch's t() plus g() is 480, which puts its bottom on the scene's lower
		// edge.
		assertEquals(480 - couch.g(), couch.t(), 0.01);
	}
}
