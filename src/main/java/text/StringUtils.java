/*
 * Static helpers for CharSequence and String values, most of which accept null. The emptiness
 * checks differ: isEmpty is true only for null or zero length, while isNotBlank and hasText also
 * treat all-whitespace text as having no text. highlight returns a SpannableString that marks each
 * match of a query with a span.
 */
package text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

/**
 * Null-safe text checks and small text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Checking for null first lets callers pass null without a NullPointerException.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * True when the text holds at least one character that is not white space.
     */
    public static boolean isNotBlank(CharSequence text) {
        if (text == null) {
            return false;
        }
        // For example, "  a" returns true at index 2, while "   " or "" returns false.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasText(CharSequence text) {
        return isNotBlank(text);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // The a == b check covers two nulls. Comparing toString() results makes a String and a
        // Spanned with the same characters equal, because spans are ignored.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    public static <T> T orDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    @SafeVarargs
    public static <T> T firstNonNull(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        // Null is returned when every value is null or no values are given.
        return null;
    }

    /**
     * Joins the parts that have text with the separator between them.
     */
    public static String join(String separator, String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Null and empty parts are skipped, and a separator is added only once something has
            // been written. For example, join(", ", {"", "a", null, "b"}) gives "a, b", with no
            // leading separator.
            if (isEmpty(part)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Styles each occurrence of query in text with the span; the case of the letters counts only
     * when caseSensitive is set.
     */
    public static CharSequence highlight(CharSequence text, String query, boolean caseSensitive, CharacterStyle span) {
        if (isEmpty(text) || isEmpty(query)) {
            return text;
        }
        String haystack = caseSensitive ? text.toString() : text.toString().toLowerCase(Locale.ROOT);
        String needle = caseSensitive ? query : query.toLowerCase(Locale.ROOT);
        SpannableString result = new SpannableString(text);
        int from = 0;
        boolean first = true;
        int index;
        while ((index = haystack.indexOf(needle, from)) >= 0) {
            // One CharacterStyle object can mark only one range of a Spannable, because setting it
            // again moves it. So only the first match gets span itself, and each later match gets
            // a CharacterStyle.wrap copy.
            result.setSpan(first ? span : CharacterStyle.wrap(span), index, index + needle.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = false;
            // Searching resumes after the end of the match, so matches never overlap. For example,
            // "aaa" searched for "aa" gets one span, at 0 to 2.
            from = index + needle.length();
        }
        return result;
    }
}
