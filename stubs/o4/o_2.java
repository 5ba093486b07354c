// Stand-in for Gson's LinkedTreeMap under its obfuscated name: a map that hands on to Gson's LinkedTreeMap.
package o4;

import com.google.gson.internal.LinkedTreeMap;
import java.util.AbstractMap;
import java.util.Set;

public final class o_2 extends AbstractMap<Object, Object> {
    private final LinkedTreeMap<Object, Object> map;
    public o_2(boolean allowNullValues) { map = new LinkedTreeMap<>(allowNullValues); }
    public Object put(Object key, Object value) { return map.put(key, value); }
    public Set<Entry<Object, Object>> entrySet() { return map.entrySet(); }
}
