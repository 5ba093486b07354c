// Stand-in for media3's Format (library not served here): no member is called.
package f0;

public class q_2 {
}
