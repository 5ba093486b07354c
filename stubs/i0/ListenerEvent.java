// Stand-in for media3's ListenerSet.Event (library not served here).
package i0;

public interface ListenerEvent {
    void invoke(Object listener);
}
