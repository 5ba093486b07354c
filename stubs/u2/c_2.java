// Stand-in for datatransport's Clock (kind 1 WallTimeClock, otherwise UptimeClock): only its constructor is called here.
package u2;

public final class c_2 {
    public c_2(int kind) { }
}
