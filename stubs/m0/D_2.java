// Stand-in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot (library not served here): only the members this project calls.
package m0;

public class D_2 {
    public f0.Y_2 b;
}
