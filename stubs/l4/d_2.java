// Stand-in for Firebase's ComponentMonitor factory wrapper: runs the original factory inside a trace section named after the component.
package l4;

import android.os.Trace;
import com.google.firebase.components.ComponentFactory;
import T3.b_2;

public final class d_2 implements ComponentFactory {
    private final b_2 original;
    private final String name;
    public d_2(int kind, b_2 original, String name) { this.original = original; this.name = name; }
    public Object create(Object container) {
        Trace.beginSection(name);
        try { return original.f.create(container); } finally { Trace.endSection(); }
    }
}
