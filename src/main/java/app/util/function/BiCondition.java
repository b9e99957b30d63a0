/*
 * Test that takes two values and returns true or false.
 */
package app.util.function;

public interface BiCondition<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
