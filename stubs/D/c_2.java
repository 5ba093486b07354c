// Stand-in for a media3 player event (library not served here): kind 8 is the video size change.
package D;

public class c_2 implements i0.ListenerEvent {
    private final f0.h0_2 size;
    private final int kind;

    public c_2(f0.h0_2 size, int kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 8) ((f0.PlayerListener) listener).onVideoSizeChanged(size);
    }
}
