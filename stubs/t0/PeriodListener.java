// Stand-in for media3's ProgressiveMediaPeriod.Listener (library not served here): source info refreshed.
package t0;

public interface PeriodListener {
    void t(long durationUs, boolean isSeekable, boolean isLive);
}
