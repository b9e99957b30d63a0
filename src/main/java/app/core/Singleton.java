/*
 * A class with one shared instance, INSTANCE, that holds no state.
 */
package app.core;

public final class Singleton {

    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
