// Stand-in for media3's NetworkTypeObserver.Listener (library not served here).
package x0;

public interface e_2 {
    void a(int networkType);
}
