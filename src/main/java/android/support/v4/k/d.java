package android.support.v4.k;

/**
 * Estimates the direction of a text from its strong characters and embedding marks: -1
 * left-to-right, 1 right-to-left, 0 none.
 */
final class d {
    private final String a;

    d(String text, boolean isHtml) {
        this.a = text;
    }

    /**
     * The direction at the text's start: that of the first strong character or opening mark.
     */
    int a() {
        for (int i = 0; i < this.a.length(); i++) {
            int dir = a(this.a.charAt(i));
            if (dir != 0) {
                return dir;
            }
        }
        return 0;
    }

    /**
     * The direction at the text's end: that of the last strong character outside any embedding,
     * or of the embedding that closes the text.
     */
    int b() {
        int depth = 0;
        for (int i = this.a.length() - 1; i >= 0; i--) {
            char ch = this.a.charAt(i);
            if (ch == '\u202c') {
                depth++;
            } else if (depth > 0) {
                if (ch >= '\u202a' && ch <= '\u202e' && --depth == 0) {
                    return a(ch);
                }
            } else if (a(ch) != 0) {
                return a(ch);
            }
        }
        return 0;
    }

    private static int a(char ch) {
        if (ch == '\u202a' || ch == '\u202d') {
            return -1;
        }
        if (ch == '\u202b' || ch == '\u202e') {
            return 1;
        }
        switch (Character.getDirectionality(ch)) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return -1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 1;
            default:
                return 0;
        }
    }
}
