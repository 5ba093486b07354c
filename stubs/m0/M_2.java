// Stand-in for media3's ExoPlayerImplInternal (library not served here): no member is called.
package m0;

public class M_2 {
}
