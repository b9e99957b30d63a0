/*
 * Builds a kotlin.Pair from two values; either value may be null.
 */
package app.core;

import kotlin.Pair;

public final class PairUtils {
    public static final <A, B> Pair<A, B> pairOf(A first, B second) {
        return new Pair<>(first, second);
    }
}
