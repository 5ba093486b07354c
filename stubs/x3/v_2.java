// Stand-in for several kotlin-stdlib facades R8 merged (listOf, stackTraceToString) and Sentry's newConcurrentHashMap.
package x3;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
public final class v_2 {
    public static List T(Object[] a) { return CollectionsKt.listOf(a); }
    public static List S(Object o) { return CollectionsKt.listOf(o); }
    public static String d0(Throwable t) { return kotlin.ExceptionsKt.stackTraceToString(t); }
    public static Map Z(Map m) { return m == null ? null : new ConcurrentHashMap(m); }
}
