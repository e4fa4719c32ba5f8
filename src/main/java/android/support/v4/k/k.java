package android.support.v4.k;

import android.text.TextDirectionHeuristics;

/**
 * The direction tests: a always left-to-right, b always right-to-left, c by the first strong
 * character, left-to-right when there is none.
 */
public final class k {
    public static final j a = (text, start, count) -> TextDirectionHeuristics.LTR.isRtl(text, start, count);
    public static final j b = (text, start, count) -> TextDirectionHeuristics.RTL.isRtl(text, start, count);
    public static final j c = (text, start, count) -> TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, start, count);

    private k() {
    }
}
