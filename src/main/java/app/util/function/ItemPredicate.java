/*
 * Test that takes one value and returns true or false.
 */
package app.util.function;

public interface ItemPredicate<T> {
    boolean test(T t);
}
