// Stand-in for media3's AudioRendererEventListener.EventDispatcher, repackaged here (library not served): only the members this project calls.
package io.sentry;

public class r1_2 {
    public AudioRendererEventListener c;
}
