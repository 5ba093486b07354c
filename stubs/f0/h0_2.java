// Stand-in for media3's VideoSize (library not served here): no member is called.
package f0;

public class h0_2 {
}
