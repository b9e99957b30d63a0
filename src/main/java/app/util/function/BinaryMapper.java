/*
 * Function that takes two values and returns one result.
 */
package app.util.function;

public interface BinaryMapper<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
