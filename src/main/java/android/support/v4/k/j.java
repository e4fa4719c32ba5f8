package android.support.v4.k;

/**
 * Tests the direction of a run of text.
 */
public interface j {
    /**
     * True when the count characters of text from start read right-to-left.
     */
    boolean a(CharSequence text, int start, int count);
}
