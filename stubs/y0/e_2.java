// Stand-in for a media3 video sink owner (library not served here): no member is called.
package y0;

public class e_2 {
}
