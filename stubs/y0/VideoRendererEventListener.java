// Stand-in for media3's VideoRendererEventListener (library not served here): no member is called through it.
package y0;

public interface VideoRendererEventListener {
}
