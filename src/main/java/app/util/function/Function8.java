/*
 * Generic type with seven input type parameters and a result; no methods.
 */
package app.util.function;

public interface Function8<T1, T2, T3, T4, T5, T6, T7, R> {
}
