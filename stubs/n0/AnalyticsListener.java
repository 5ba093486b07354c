// Stand-in for media3's AnalyticsListener (library not served here): the callbacks this project's events reach.
package n0;

public interface AnalyticsListener {
    void onAudioDecoderReleased(b_2 eventTime, String decoderName);

    void onVideoDecoderReleased(b_2 eventTime, String decoderName);

    void onVideoCodecError(b_2 eventTime, Exception error);
}
