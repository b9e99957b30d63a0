/*
 * Two fixed int values, assigned once in the static initializer, never changed.
 */
package app.ids;

public final class LayoutIds {
    public static final int first;
    public static final int second;

    static {
        first = 2131558434;
        second = 2131558437;
    }
}
