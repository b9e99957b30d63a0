/*
 * Singleton comparator that sorts non-null Comparable values in reverse natural order; reversed()
 * returns the AscendingComparator singleton, so the two flip into each other.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final  class DescendingComparator implements Comparator<Comparable<Object>> {

    public static final DescendingComparator INSTANCE = new DescendingComparator();


    private DescendingComparator() {
    }


    @Override
    public int compare(final Comparable<Object> a, final Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands reverses the order: for a=1 and b=2 this computes 2.compareTo(1),
        // a positive value, so 2 sorts before 1.
        return b.compareTo(a);
    }


    @Override
    public final Comparator<Comparable<Object>> reversed() {
        //noinspection unchecked
        return (Comparator<Comparable<Object>>) (Comparator) AscendingComparator.INSTANCE;
    }


}
