package kidz.bwainy.livewallroom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the wallpaper as Android starts it, under Robolectric, then opens its settings
 * as the wallpaper picker does, and prints each engine's scene, which stands for the screen. Run
 * by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class LivewallStart {

	@Test
	public void start() throws Exception {
		LivewallService wallpaper = Room.startWallpaper();
		System.out.println("Wallpaper:\n" + wallpaper.b_3.v());
		LivewallSets sets = Room.openSettings().get();
		System.out.println("Settings:\n" + sets.a_3.v());
	}
}
