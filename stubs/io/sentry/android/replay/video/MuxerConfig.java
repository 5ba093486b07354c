// Stand-in for Sentry's MuxerConfig: b width, c height, d frame rate, e bit rate, f mime type.
package io.sentry.android.replay.video;

public final class MuxerConfig {
    public final int b, c, e;
    public final float d;
    public final String f;
    public MuxerConfig(int b, int c, float d, int e, String f) { this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; }
}
