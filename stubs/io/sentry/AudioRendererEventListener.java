// Stand-in for media3's AudioRendererEventListener (library not served here): no member is called through it.
package io.sentry;

public interface AudioRendererEventListener {
}
