// Stand-in for media3's SeekMap.Unseekable (library not served here).
package A0;

public class x_2 implements D_2 {
    private final long durationUs;

    public x_2(long durationUs) { this.durationUs = durationUs; }

    @Override
    public long j() { return durationUs; }

    @Override
    public boolean e() { return false; }
}
