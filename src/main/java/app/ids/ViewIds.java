/*
 * Two fixed int values, assigned once in the static initializer, never changed.
 */
package app.ids;

public final class ViewIds {
    public static final int first;
    public static final int second;

    static {
        first = 2131361920;
        second = 2131362380;
    }
}
