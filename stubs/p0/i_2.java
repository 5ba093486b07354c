// Stand-in for media3's DefaultDrmSessionManager (library not served here): only the members this project calls.
package p0;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class i_2 {
    public int p;
    public Looper t;
    public final Set<h_2> n = new HashSet<>();

    public DrmSession f(Looper looper, DrmEventDispatcher events, f0.q_2 format, boolean reportAcquire) { return new DrmSession(looper, events, format); }
}
