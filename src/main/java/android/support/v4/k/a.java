package android.support.v4.k;

import java.util.Locale;

public final class a
{
    private static final char b = '\u202a';
    private static final char c = '\u202b';
    private static final char d = '\u202c';
    private static final char e = '\u200e';
    private static final char f = '\u200f';
    private static final String i = "";
    private static final int j = 2;
    private static final int k_3 = 2;
    private static final int q = -1;
    private static final int r = 0;
    private static final int s_2 = 1;
    /**
     * Shared default heuristic; l and m below are built with it.
     */
    static j a = k.c;
    // left-to-right and right-to-left marks
    private static final String g = Character.toString('\u200e');
    private static final String h = Character.toString('\u200f');
    /**
     * l has n false and m has n true; both use flags 2, so c() returns true for them.
     */
    static final a l = new a(false, 2, android.support.v4.k.a.a);
    static final a m = new a(true, 2, android.support.v4.k.a.a);
    private final boolean n;
    private final int o;
    private final j p;
    
    /**
     * n is compared against each heuristic result. Of the flag bits in o, only bit 2 is read, by
     * c().
     */
    a(boolean isRtlContext, int flags, j heuristic)
    {
        this.n = isRtlContext;
        this.o = flags;
        this.p = heuristic;
    }
    
    public static a a()
    {
        return new c().a();
    }
    
    public static a a(Locale locale)
    {
        return new c(locale).a();
    }
    
    public static a a(boolean isRtlContext)
    {
        return new c(isRtlContext).a();
    }
    
    /**
     * Picks the mark appended after the text: U+200E when n is false, U+200F when n is true, or ""
     * when the test for that n fails.
     */
    private String b(String string, j textDirectionHeuristicCompat)
    {
        String s = "";
        boolean rtl = textDirectionHeuristicCompat.a(string, 0, string.length());
        if (!this.n && (rtl || c(string) == 1)) {
            s = g;
        }
        else if (this.n && (!rtl || c(string) == -1)) {
            s = h;
        }
        return s;
    }
    
    private static int c(String string)
    {
        return new d(string, false).b();
    }
    
    /**
     * Same rule as b(String, j), but tested with d instead of c. Its result goes before the text.
     */
    private String c(String string, j textDirectionHeuristicCompat)
    {
        String s = "";
        boolean rtl = textDirectionHeuristicCompat.a(string, 0, string.length());
        if (!this.n && (rtl || d(string) == 1)) {
            s = g;
        }
        else if (this.n && (!rtl || d(string) == -1)) {
            s = h;
        }
        return s;
    }
    
    private static boolean c(Locale locale)
    {
        return s.a(locale) == 1;
    }
    
    private static int d(String string)
    {
        return new d(string, false).a();
    }
    
    public String a(String string, j textDirectionHeuristicCompat)
    {
        return this.a(string, textDirectionHeuristicCompat, true);
    }
    
    /**
     * If the heuristic result differs from n, the text is wrapped in U+202B (or U+202A) and closed
     * with U+202C. Otherwise it is copied as is. A null string throws NullPointerException at
     * string.length().
     */
    public String a(String string, j textDirectionHeuristicCompat, boolean isolate)
    {
        final boolean rtl = textDirectionHeuristicCompat.a(string, 0, string.length());
        final StringBuilder sb = new StringBuilder();
        // The leading mark needs both bit 2 of the flags and isolate. The trailing mark below
        // needs only isolate.
        if (this.c() && isolate) {
            j dir;
            if (rtl) {
                dir = k.b;
            }
            else {
                dir = k.a;
            }
            sb.append(this.c(string, dir));
        }
        if (rtl != this.n) {
            sb.append(rtl ? '\u202b' : '\u202a');
            sb.append(string);
            sb.append('\u202c');
        }
        else {
            sb.append(string);
        }
        if (isolate) {
            j dir2;
            if (rtl) {
                dir2 = k.b;
            }
            else {
                dir2 = k.a;
            }
            sb.append(this.b(string, dir2));
        }
        return sb.toString();
    }
    
    public String a(String string, boolean isolate)
    {
        return this.a(string, this.p, isolate);
    }
    
    public boolean a(String string)
    {
        return this.p.a(string, 0, string.length());
    }
    
    public String b(String string)
    {
        return this.a(string, this.p, true);
    }
    
    public boolean b()
    {
        return this.n;
    }
    
    public boolean c()
    {
        return (this.o & 2) != 0x0;
    }
}
