/*
 * Callback that takes two values and returns nothing, run for effects.
 */
package app.util.function;

public interface BiAction<T1, T2> {
    void accept(T1 t1, T2 t2);
}
