package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small immutable-list helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    /**
     * A new list with the items of first followed by those of second.
     */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        List<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
