// Stand-in for media3's NetworkTypeObserver (library not served here): only the members this project calls.
package i0;

public class q_2 {
    public int networkType;

    public synchronized int c() { return networkType; }
}
