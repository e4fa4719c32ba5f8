package android.support.v4.k;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class s {
    private s() {
    }

    /**
     * The locale's layout direction: 1 for right-to-left, 0 for left-to-right.
     */
    public static int a(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
