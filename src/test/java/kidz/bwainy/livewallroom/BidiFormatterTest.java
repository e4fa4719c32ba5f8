/*
 * Checks, under Robolectric, when BidiFormatter embeds text, when it adds a mark before or after
 * it, and how it finds direction and context.
 */
package kidz.bwainy.livewallroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
	private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";

	@Test
	public void wrapsTextOfTheOtherDirection() {
		// Left-to-right context with right-to-left text: both marks are LRM because the context is
		// left-to-right, and RLE...PDF encloses the text.
		assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e", BidiFormatter.getInstance(false).unicodeWrap(HEBREW));
		assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter.getInstance(true).unicodeWrap("abc"));
		// Same direction, with left-to-right entry and exit, so nothing is added.
		assertEquals("abc", BidiFormatter.getInstance(false).unicodeWrap("abc"));
	}

	@Test
	public void marksTextThatEndsOrStartsInTheOtherDirection() {
		assertEquals("abc " + HEBREW + "\u200e", BidiFormatter.getInstance(false).unicodeWrap("abc " + HEBREW));
		// The exit scan counts the closing PDF, then returns the RLE's direction, right-to-left,
		// so a trailing LRM is still added.
		assertEquals("abc \u202b" + HEBREW + "\u202c\u200e", BidiFormatter.getInstance(false).unicodeWrap("abc \u202b" + HEBREW + "\u202c"));
		assertEquals(HEBREW + " abc\u200f", BidiFormatter.getInstance(true).unicodeWrap(HEBREW + " abc"));
		// With the LTR heuristic the text counts as left-to-right, but its entry direction is
		// right-to-left, so only a leading LRM appears.
		assertEquals("\u200e" + HEBREW + " abc", BidiFormatter.getInstance(false).unicodeWrap(HEBREW + " abc", TextDirectionHeuristics.LTR, true));
	}

	@Test
	public void findsDirectionAndTheLocaleContext() {
		assertTrue(BidiFormatter.getInstance(false).isRtl(HEBREW));
		// Digits are not strong, so the first strong character is a, and the result is false.
		assertFalse(BidiFormatter.getInstance(false).isRtl("123 abc " + HEBREW));
		assertFalse(BidiFormatter.getInstance(false).isRtl("123"));
		assertTrue(BidiFormatter.getInstance(new Locale("ar")).isRtlContext());
		assertFalse(BidiFormatter.getInstance(Locale.US).isRtlContext());
	}
}
