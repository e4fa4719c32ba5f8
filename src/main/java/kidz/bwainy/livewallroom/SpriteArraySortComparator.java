/*
 * Compares AtlasEntry objects for Arrays.sort, as GameUtils.sortSpriteArray uses it. It sorts by
 * area, or by index when useAlternateKey is true, and multiplies each result by sortDirection.
 */
package kidz.bwainy.livewallroom;

import java.util.Comparator;

/**
 * Comparator for sorting arrays of atlas entries.
 */
class SpriteArraySortComparator implements Comparator {
    private final boolean useAlternateKey;
    private final int sortDirection;
    
    SpriteArraySortComparator(boolean alternate, int direction) {
        useAlternateKey = alternate;
        sortDirection = direction;
    }
    
    /**
     * Example: areas 100 and 50 with direction -1 give -1, so the larger area sorts first. Using
     * comparisons instead of subtraction avoids int overflow.
     */
    public int compareSprites(AtlasEntry a, AtlasEntry b) {
        final int aKey = !useAlternateKey ? a.area : a.index;
        final int bKey = !useAlternateKey ? b.area : b.index;
        if (aKey > bKey) {
            return sortDirection;
        }
        if (aKey < bKey) {
            return -sortDirection;
        }
        return 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareSprites((AtlasEntry) o1, (AtlasEntry) o2);
    }
}
