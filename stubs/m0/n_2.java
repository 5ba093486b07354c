// Stand-in for media3's ExoPlaybackException (library not served here).
package m0;

public class n_2 extends Exception {
}
