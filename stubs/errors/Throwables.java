// Stand-in for Kotlin's Throwable.stackTraceToString under a made-up name (same body as x3.v_2.d0).
package errors;
public final class Throwables {
    public static String stackTraceToString(Throwable t) { return x3.v_2.d0(t); }
}
