// Stand-in for Firebase components' LazySet (library not served here): providers queued until the set is resolved.
package T3;

import java.util.HashSet;
import java.util.Set;

public class p_2 {
    public final Set<e4.a_2> a = new HashSet<>();
    public volatile Set<Object> b;
}
