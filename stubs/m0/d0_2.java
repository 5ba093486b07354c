// Stand-in for media3's PlaybackInfo (library not served here): only the members this project calls.
package m0;

public class d0_2 {
    public f0.Y_2 a;
    public t0.C_2 b;
    public long d, r;
}
