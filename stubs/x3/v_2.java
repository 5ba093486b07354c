// Stand-in for Sentry's CollectionUtils.newConcurrentHashMap (shrunk name): a concurrent copy, null for null.
package x3;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
public final class v_2 {
    public static Map Z(Map m) { return m == null ? null : new ConcurrentHashMap(m); }
}
