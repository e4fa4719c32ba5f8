package android.support.v4.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class BidiFormatter
{
    private static final char LRE = '\u202a';
    private static final char RLE = '\u202b';
    private static final char PDF = '\u202c';
    private static final char LRM = '\u200e';
    private static final char RLM = '\u200f';
    private static final String EMPTY_STRING = "";
    private static final int FLAG_STEREO_RESET = 2;
    private static final int DEFAULT_FLAGS = 2;
    private static final int DIR_LTR = -1;
    private static final int DIR_UNKNOWN = 0;
    private static final int DIR_RTL = 1;
    /**
     * Shared default heuristic; DEFAULT_LTR_INSTANCE and DEFAULT_RTL_INSTANCE are built with it.
     */
    static TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    // left-to-right and right-to-left marks
    private static final String LRM_STRING = Character.toString(LRM);
    private static final String RLM_STRING = Character.toString(RLM);
    /**
     * Both instances use DEFAULT_FLAGS, so getStereoReset() returns true for them.
     */
    static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, DEFAULT_FLAGS, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, DEFAULT_FLAGS, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    private final boolean isRtlContext;
    private final int flags;
    private final TextDirectionHeuristic defaultTextDirectionHeuristic;
    
    /**
     * isRtlContext is compared against each heuristic result. Of the flag bits, only
     * FLAG_STEREO_RESET is read, by getStereoReset().
     */
    BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristic heuristic)
    {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultTextDirectionHeuristic = heuristic;
    }
    
    public static BidiFormatter getInstance()
    {
        return new Builder().build();
    }
    
    public static BidiFormatter getInstance(Locale locale)
    {
        return new Builder(locale).build();
    }
    
    public static BidiFormatter getInstance(boolean isRtlContext)
    {
        return new Builder(isRtlContext).build();
    }
    
    /**
     * Picks the mark appended after the text: LRM in a left-to-right context, RLM in a
     * right-to-left one, or "" when the test for that context fails.
     */
    private String markAfter(String string, TextDirectionHeuristic heuristic)
    {
        String s = EMPTY_STRING;
        boolean rtl = heuristic.isRtl(string, 0, string.length());
        if (!this.isRtlContext && (rtl || getExitDir(string) == DIR_RTL)) {
            s = LRM_STRING;
        }
        else if (this.isRtlContext && (!rtl || getExitDir(string) == DIR_LTR)) {
            s = RLM_STRING;
        }
        return s;
    }
    
    private static int getExitDir(String string)
    {
        return new DirectionalityEstimator(string, false).getExitDir();
    }
    
    /**
     * Same rule as markAfter, but tested with the entry direction instead of the exit direction.
     * Its result goes before the text.
     */
    private String markBefore(String string, TextDirectionHeuristic heuristic)
    {
        String s = EMPTY_STRING;
        boolean rtl = heuristic.isRtl(string, 0, string.length());
        if (!this.isRtlContext && (rtl || getEntryDir(string) == DIR_RTL)) {
            s = LRM_STRING;
        }
        else if (this.isRtlContext && (!rtl || getEntryDir(string) == DIR_LTR)) {
            s = RLM_STRING;
        }
        return s;
    }
    
    private static boolean isRtlLocale(Locale locale)
    {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
    
    private static int getEntryDir(String string)
    {
        return new DirectionalityEstimator(string, false).getEntryDir();
    }
    
    public String unicodeWrap(String string, TextDirectionHeuristic heuristic)
    {
        return this.unicodeWrap(string, heuristic, true);
    }
    
    /**
     * If the heuristic result differs from isRtlContext, the text is wrapped in RLE (or LRE) and
     * closed with PDF. Otherwise it is copied as is. A null string throws NullPointerException at
     * string.length().
     */
    public String unicodeWrap(String string, TextDirectionHeuristic heuristic, boolean isolate)
    {
        final boolean rtl = heuristic.isRtl(string, 0, string.length());
        final StringBuilder sb = new StringBuilder();
        // The leading mark needs both FLAG_STEREO_RESET and isolate. The trailing mark below
        // needs only isolate.
        if (this.getStereoReset() && isolate) {
            TextDirectionHeuristic dir;
            if (rtl) {
                dir = TextDirectionHeuristics.RTL;
            }
            else {
                dir = TextDirectionHeuristics.LTR;
            }
            sb.append(this.markBefore(string, dir));
        }
        if (rtl != this.isRtlContext) {
            sb.append(rtl ? RLE : LRE);
            sb.append(string);
            sb.append(PDF);
        }
        else {
            sb.append(string);
        }
        if (isolate) {
            TextDirectionHeuristic dir2;
            if (rtl) {
                dir2 = TextDirectionHeuristics.RTL;
            }
            else {
                dir2 = TextDirectionHeuristics.LTR;
            }
            sb.append(this.markAfter(string, dir2));
        }
        return sb.toString();
    }
    
    public String unicodeWrap(String string, boolean isolate)
    {
        return this.unicodeWrap(string, this.defaultTextDirectionHeuristic, isolate);
    }
    
    public boolean isRtl(String string)
    {
        return this.defaultTextDirectionHeuristic.isRtl(string, 0, string.length());
    }
    
    public String unicodeWrap(String string)
    {
        return this.unicodeWrap(string, this.defaultTextDirectionHeuristic, true);
    }
    
    public boolean isRtlContext()
    {
        return this.isRtlContext;
    }
    
    public boolean getStereoReset()
    {
        return (this.flags & FLAG_STEREO_RESET) != 0x0;
    }

    /**
     * Builds a formatter for a left-to-right or right-to-left context.
     */
    public static final class Builder
    {
        private final boolean isRtlContext;

        public Builder()
        {
            this(Locale.getDefault());
        }

        public Builder(Locale locale)
        {
            this(isRtlLocale(locale));
        }

        public Builder(boolean isRtlContext)
        {
            this.isRtlContext = isRtlContext;
        }

        public BidiFormatter build()
        {
            return this.isRtlContext ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE;
        }
    }
}
