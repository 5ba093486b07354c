// Stand-in for a plug-in object that hands a file path to its listener (library not served here).
package events;

public final class PathEventSource {
    public final PathCallback callback;
    public PathEventSource(PathCallback callback) { this.callback = callback; }
}
