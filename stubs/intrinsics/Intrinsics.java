// Stand-in for kotlin.jvm.internal.Intrinsics under a made-up name: hands on to kotlin-stdlib.
package intrinsics;
public class Intrinsics {
    public static void checkNotNullParameter(Object o, String n) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, n); }
    public static void checkNotNullExpressionValue(Object o, String e) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, e); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object o) { kotlin.jvm.internal.Intrinsics.checkNotNull(o); }
}
