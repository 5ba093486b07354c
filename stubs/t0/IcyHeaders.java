// Stand-in for media3's IcyHeaders (library not served here): no member is called.
package t0;

public class IcyHeaders {
}
