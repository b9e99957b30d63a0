/*
 * Returns value, or defaultValue when value is null; defaultValue may be null.
 */
package common;

public final class NullUtils {

    private NullUtils() {
    }

    public static <T> T valueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
