// Stand-in for Firebase's Component: a name, b provided interfaces, c dependencies, d instantiation, e type, f factory, g published events.
package T3;

import com.google.firebase.components.ComponentFactory;
import java.util.Set;

public final class b_2 {
    public final String a;
    public final Set b, c, g;
    public final int d, e;
    public final ComponentFactory f;
    public b_2(String a, Set b, Set c, int d, int e, ComponentFactory f, Set g) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; }
}
