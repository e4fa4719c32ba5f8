/*
 * Pins down GameUtils helpers by their results: rounding a float to a number of places, a power of
 * two held to 64..2048, and ordering AtlasEntry lists and arrays by area or by index.
 */
package kidz.bwainy.livewallroom;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GameUtilsTest {

	@Test
	public void roundFloatRoundsHalfEvenAndLeftOfThePoint() {
		// 0.125f and 0.375f are exact in binary, so these are true ties, and each goes to the even
		// digit, 2 and 8.
		assertEquals(0.12f, GameUtils.roundFloat(0.125f, 2), 0);
		assertEquals(0.38f, GameUtils.roundFloat(0.375f, 2), 0);
		// Negative places round left of the point: -2 rounds to hundreds.
		assertEquals(1200f, GameUtils.roundFloat(1234.5f, -2), 0);
	}

	@Test
	public void nextPowerOfTwoStaysBetween64And2048() {
		assertEquals(64, GameUtils.nextPowerOfTwo(-5));
		assertEquals(64, GameUtils.nextPowerOfTwo(64));
		assertEquals(128, GameUtils.nextPowerOfTwo(65));
		assertEquals(1024, GameUtils.nextPowerOfTwo(1024));
		assertEquals(2048, GameUtils.nextPowerOfTwo(1025));
		// Above 2048 the result is capped, not raised to 4096.
		assertEquals(2048, GameUtils.nextPowerOfTwo(3000));
	}

	private static AtlasEntry entry(String file, int index, int area) {
		AtlasEntry entry = new AtlasEntry(file);
		entry.index = index;
		entry.area = area;
		return entry;
	}

	@Test
	public void entriesSortByAreaThenBackToFileOrder() {
		AtlasEntry a = entry("a+0-0$X.png", 0, 300), b = entry("b+0-0$X.png", 1, 100), c = entry("c+0-0$X.png", 2, 300);
		ArrayList<AtlasEntry> list = new ArrayList<AtlasEntry>(Arrays.asList(a, b, c));
		GameUtils.sortSprites(list, 1, false);
		assertEquals(Arrays.asList(b, a, c), list);
		GameUtils.sortSprites(list, -1, false);
		assertEquals(Arrays.asList(a, c, b), list);
		GameUtils.sortSprites(list, 1, true);
		assertEquals(Arrays.asList(a, b, c), list);
		assertEquals("b", b.fileName);

		AtlasEntry[] array = {c, a, b};
		GameUtils.sortSpriteArray(array, 1, false);
		// In both area sorts, ties keep their prior order: c stays ahead of a here, as a stayed
		// ahead of c in the list.
		assertEquals(Arrays.asList(b, c, a), Arrays.asList(array));
		GameUtils.sortSpriteArray(array, 1, true);
		assertEquals(Arrays.asList(a, b, c), Arrays.asList(array));
	}
}
