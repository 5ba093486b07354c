// Stand-in for datatransport's Clock (kind 1 WallTimeClock, otherwise UptimeClock): a = getTime.
package u2;

import android.os.SystemClock;

public final class c_2 {
    private final int kind;
    public c_2(int kind) { this.kind = kind; }
    public long a() { return kind == 1 ? System.currentTimeMillis() : SystemClock.elapsedRealtime(); }
}
