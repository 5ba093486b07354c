// Stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate (library not served here): only the members this project calls.
package m0;

public class J_2 {
    public d0_2 b;
    public int c, e, g;
    public boolean d, f;
}
