package android.support.v4.k;

import java.util.Locale;

/**
 * Builds a formatter for a left-to-right or right-to-left context.
 */
public final class c {
    private final boolean a;

    public c() {
        this(Locale.getDefault());
    }

    public c(Locale locale) {
        this(s.a(locale) == 1);
    }

    public c(boolean isRtlContext) {
        this.a = isRtlContext;
    }

    public a a() {
        return this.a ? android.support.v4.k.a.m : android.support.v4.k.a.l;
    }
}
