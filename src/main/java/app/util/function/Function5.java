/*
 * Generic type with four input type parameters and a result; no methods.
 */
package app.util.function;

public interface Function5<T1, T2, T3, T4, R> {
}
