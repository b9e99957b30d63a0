/*
 * Singleton comparator that orders non-null Comparable values by their natural order; reversed()
 * returns the DescendingComparator singleton rather than a wrapper, so the two instances map onto
 * each other.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final  class AscendingComparator implements Comparator<Comparable<Object>> {

    public static final AscendingComparator INSTANCE = new AscendingComparator();

    private AscendingComparator() {
    }

    @Override
    public int compare(final Comparable<Object> a, final Comparable<Object> b) {
        // Either argument being null throws here, before compareTo is reached.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }


    @Override
    public final Comparator<Comparable<Object>> reversed() {
        //noinspection unchecked
        return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.INSTANCE;
    }


}
