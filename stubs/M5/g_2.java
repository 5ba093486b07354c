// Stand-in for kotlin.collections.MapsKt (obfuscated name): mapOf(vararg pairs) and toMap for u5.e_2 pairs.
package M5;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
public final class g_2 {
    public static Map W(u5.e_2[] p) { return Y(Arrays.asList(p)); }
    public static Map Y(Iterable<u5.e_2> p) {
        Map m = new LinkedHashMap(com.bumptech.glide.c_2.A(v5.j_2.m0(p)));
        for (u5.e_2 e : p) m.put(e.a, e.b);
        return m;
    }
}
