// Stand-in for media3's ProgressiveMediaPeriod (library not served here): only the members this project calls.
package t0;

public class Q_2 {
    public IcyHeaders s;
    public A0.D_2 z;
    public long A;
    public boolean G, B, w;
    public int C;
    public PeriodListener g;

    public void w() { if (z != null) w = true; }
}
