package kidz.bwainy.livewallroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.k.a;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
	private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";

	@Test
	public void wrapsTextOfTheOtherDirection() {
		assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e", a.a(false).b(HEBREW));
		assertEquals("\u200f\u202aabc\u202c\u200f", a.a(true).b("abc"));
		assertEquals("abc", a.a(false).b("abc"));
	}

	@Test
	public void marksTextThatEndsOrStartsInTheOtherDirection() {
		assertEquals("abc " + HEBREW + "\u200e", a.a(false).b("abc " + HEBREW));
		assertEquals("abc \u202b" + HEBREW + "\u202c\u200e", a.a(false).b("abc \u202b" + HEBREW + "\u202c"));
		assertEquals(HEBREW + " abc\u200f", a.a(true).b(HEBREW + " abc"));
		assertEquals("\u200e" + HEBREW + " abc", a.a(false).a(HEBREW + " abc", android.support.v4.k.k.a, true));
	}

	@Test
	public void findsDirectionAndTheLocaleContext() {
		assertTrue(a.a(false).a(HEBREW));
		assertFalse(a.a(false).a("123 abc " + HEBREW));
		assertFalse(a.a(false).a("123"));
		assertTrue(a.a(new Locale("ar")).b());
		assertFalse(a.a(Locale.US).b());
	}
}
