// Stand-in for Sentry's newConcurrentHashMap, which R8 merged into a kotlin-stdlib facade.
package x3;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
public final class v_2 {
    public static Map Z(Map m) { return m == null ? null : new ConcurrentHashMap(m); }
}
