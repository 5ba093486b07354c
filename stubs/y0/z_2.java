// Stand-in for media3's VideoRendererEventListener.EventDispatcher (library not served here): only the members this project calls.
package y0;

public class z_2 {
    public VideoRendererEventListener b;
}
