// Stand-in for media3's DefaultAnalyticsCollector (library not served here): only the members this project calls.
package n0;

public class v_2 implements AnalyticsCollector {
    public final i0.ListenerSet listeners = new i0.ListenerSet();

    public b_2 e() { return new b_2(); }

    public void f(b_2 eventTime, int eventId, i0.ListenerEvent event) { listeners.l(eventId, event); }
}
