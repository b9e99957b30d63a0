/*
 * Reports whether a map has the key "hasNext", whatever value that key maps to, null included.
 */
package app.concurrent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapExtensions {
    public static final boolean containsHasNext(Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.keySet().contains("hasNext");
    }
}
