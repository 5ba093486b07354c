// Stand-in for Sentry's SentryReplayOptions.SentryReplayQuality (library not served here).
package io.sentry;

public enum SentryReplayQuality {
    MEDIUM(1.0f, 75000);
    public final float sizeScale;
    public final int bitRate;
    SentryReplayQuality(float sizeScale, int bitRate) { this.sizeScale = sizeScale; this.bitRate = bitRate; }
}
