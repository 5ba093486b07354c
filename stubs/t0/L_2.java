// Stand-in for media3's ForwardingSeekMap in ProgressiveMediaPeriod (library not served here): the period's duration.
package t0;

public class L_2 implements A0.D_2 {
    private final Q_2 period;
    private final A0.D_2 map;

    public L_2(Q_2 period, A0.D_2 map) {
        this.period = period;
        this.map = map;
    }

    @Override
    public long j() { return period.A; }

    @Override
    public boolean e() { return map.e(); }
}
