/*
 * Orders Integer values for Collections.sort, as GameUtils.sortIntegers uses it, and multiplies
 * each result by the direction given at construction, so a negative direction sorts in descending
 * order.
 */
package kidz.bwainy.livewallroom;

import java.util.Comparator;

/**
 * Comparator for sorting integers.
 */
class IntegerOrderComparator implements Comparator {
    private final int sortDirection;
    
    IntegerOrderComparator(int direction) {
        sortDirection = direction;
    }
    
    /**
     * Uses > and < rather than subtraction, so extreme values cannot overflow. A direction of 0
     * makes every pair compare equal.
     */
    public int compareIntegers(Integer a, Integer b) {
        if (a.intValue() > b.intValue()) {
            return sortDirection;
        }
        if (a.intValue() < b.intValue()) {
            return -sortDirection;
        }
        return 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareIntegers((Integer) o1, (Integer) o2);
    }
}
