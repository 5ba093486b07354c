// Stand-in for media3's DrmSessionEventListener.EventDispatcher (library not served here): no member is called.
package p0;

public class DrmEventDispatcher {
}
