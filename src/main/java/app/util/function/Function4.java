/*
 * Generic type with three input type parameters and a result; no methods.
 */
package app.util.function;

public interface Function4<T1, T2, T3, R> {
}
