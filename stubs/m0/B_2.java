// Stand-in for media3's ExoPlayerImpl.ComponentListener (library not served here): only the members this project calls.
package m0;

public class B_2 implements io.sentry.AudioRendererEventListener, y0.VideoRendererEventListener {
    public F_2 a;
}
