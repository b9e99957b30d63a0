/*
 * Function that maps one input value to one result value.
 */
package app.util.function;

public interface ValueMapper<T, R> {
    R apply(T t);
}
