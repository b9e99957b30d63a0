/*
 * Holds three int constants assigned in a static initializer.
 */
package c0;

public final class b_2 {
    public static final int a;
    public static final int b;
    public static final int c;

    static {
        a = 2131362104;
        b = 2131362459;
        c = 2131362586;
    }
}
