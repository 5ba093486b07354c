// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under a made-up name.
package checks;
public final class ParameterChecks {
    public static void requireNonNull(Object o, String n) { intrinsics.Intrinsics.checkNotNullParameter(o, n); }
}
