/*
 * Treats null and zero-length text alike as empty; whitespace counts as content.
 */
package common;

public final class NullOrEmptyChecker {

    private NullOrEmptyChecker() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
