/*
 * Callback that takes a primitive long without boxing and returns nothing.
 */
package app.util.function;

public interface LongAction {
    void accept(long j);
}
