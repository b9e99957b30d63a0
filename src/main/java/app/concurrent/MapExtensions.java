package app.concurrent;

import f5.i_2;

import java.util.Map;

public final class MapExtensions {
    /**
     * True only for the exact key "hasNext". Values are never looked at.
     */
    public static final boolean containsHasNext(Map<String, ?> map) {
        i_2.g(map, "<this>");
        return map.keySet().contains("hasNext");
    }
}
