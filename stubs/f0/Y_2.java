// Stand-in for media3's Timeline (library not served here): its periods by uid, each with its offset in its window.
package f0;

import java.util.LinkedHashMap;
import java.util.Map;

public class Y_2 {
    public final Map<Object, Long> periods = new LinkedHashMap<>();

    public boolean q() { return periods.isEmpty(); }

    public void h(Object uid, W_2 period) { period.e = periods.get(uid); }
}
