/*
 * Callback that takes one value and returns nothing, run for effects.
 */
package app.util.function;

public interface ValueAction<T> {
    void accept(T t);
}
