/*
 * Holds one int constant, DIMEN_ID, assigned once in the static initializer.
 */
package app.resources;

public final class ResourceIds {

    public static final int DIMEN_ID;

    static {
        DIMEN_ID = 2131361978;
    }
}
