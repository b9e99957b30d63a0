/*
 * Null-safe equality through Objects.equals: two nulls count as equal.
 */
package common;

import java.util.Objects;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
