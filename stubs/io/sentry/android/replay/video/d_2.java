// Stand-in for Sentry's SimpleVideoEncoder: a options, b muxer config, d the MediaCodec encoder for b's mime type.
package io.sentry.android.replay.video;

import android.media.MediaCodec;
import io.sentry.J1_2;
import java.io.IOException;

public final class d_2 {
    public final J1_2 a;
    public final MuxerConfig b;
    public final MediaCodec d;
    public d_2(J1_2 a, MuxerConfig b) throws IOException { this.a = a; this.b = b; d = MediaCodec.createEncoderByType(b.f); }
}
