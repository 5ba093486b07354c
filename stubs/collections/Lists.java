// Stand-in for Kotlin's listOf(vararg) under a made-up name.
package collections;
public final class Lists {
    public static java.util.List of(Object... a) { return x3.v_2.T(a); }
}
