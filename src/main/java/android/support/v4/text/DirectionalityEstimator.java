package android.support.v4.text;

/**
 * Estimates the direction of a text from its strong characters and embedding marks: -1
 * left-to-right, 1 right-to-left, 0 none.
 */
final class DirectionalityEstimator {
    private final String text;

    DirectionalityEstimator(String text, boolean isHtml) {
        this.text = text;
    }

    /**
     * The direction at the text's start: that of the first strong character or opening mark.
     */
    int getEntryDir() {
        for (int i = 0; i < this.text.length(); i++) {
            int dir = directionOf(this.text.charAt(i));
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
    int getExitDir() {
        int depth = 0;
        for (int i = this.text.length() - 1; i >= 0; i--) {
            char ch = this.text.charAt(i);
            if (ch == '\u202c') {
                depth++;
            } else if (depth > 0) {
                if (ch >= '\u202a' && ch <= '\u202e' && --depth == 0) {
                    return directionOf(ch);
                }
            } else if (directionOf(ch) != 0) {
                return directionOf(ch);
            }
        }
        return 0;
    }

    private static int directionOf(char ch) {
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
