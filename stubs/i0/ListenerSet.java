// Stand-in for media3's ListenerSet (library not served here): sends an event to each registered listener.
package i0;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void l(int eventFlag, ListenerEvent event) {
        for (Object listener : listeners) event.invoke(listener);
    }
}
