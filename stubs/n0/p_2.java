// Stand-in for media3's analytics error event (library not served here): kind 0 is the video codec error.
package n0;

public class p_2 implements i0.ListenerEvent {
    private final b_2 eventTime;
    private final Exception error;
    private final int kind;

    public p_2(b_2 eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 0) ((AnalyticsListener) listener).onVideoCodecError(eventTime, error);
    }
}
