// Stand-in for media3's analytics decoder-released event (library not served here): kind 0 audio, 1 video.
package n0;

public class n_2 implements i0.ListenerEvent {
    private final b_2 eventTime;
    private final String decoderName;
    private final int kind;

    public n_2(b_2 eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener l = (AnalyticsListener) listener;
        if (kind == 0) l.onAudioDecoderReleased(eventTime, decoderName); else l.onVideoDecoderReleased(eventTime, decoderName);
    }
}
