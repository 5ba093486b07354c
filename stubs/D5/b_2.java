// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated name): the same checks as intrinsics.Intrinsics.
package D5;
public final class b_2 extends intrinsics.Intrinsics {
    public static void j(Object o, String n) { checkNotNullParameter(o, n); }
    public static void i(Object o, String e) { checkNotNullExpressionValue(o, e); }
    public static void g(Object o) { checkNotNull(o); }
    public static void F(String p) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(p); }
}
