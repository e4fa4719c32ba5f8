/*
 * Compares AtlasEntry objects for Collections.sort in GameUtils.sortSprites. It uses area, or
 * index when useAlternateKey is true, and scales each result by sortDirection.
 */
package kidz.bwainy.livewallroom;

import java.util.Comparator;

/**
 * Comparator for sorting atlas entries by their sort keys.
 */
class SpriteSortComparator implements Comparator {
    private final boolean useAlternateKey;
    private final int sortDirection;
    
    SpriteSortComparator(boolean alternate, int direction) {
        useAlternateKey = alternate;
        sortDirection = direction;
    }
    
    /**
     * Example: indexes 2 and 7 with direction 1 give -1, so index 2 sorts first. Equal keys return
     * 0, and the stable list sort keeps their order.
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
