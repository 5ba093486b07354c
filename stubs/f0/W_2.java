// Stand-in for media3's Timeline.Period (library not served here): only the members this project calls.
package f0;

public class W_2 {
    public long e;
}
