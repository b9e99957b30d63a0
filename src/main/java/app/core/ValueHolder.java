/*
 * Single-method contract for an object that supplies a value of type T.
 */
package app.core;

public interface ValueHolder<T> {
    T getValue();
}
