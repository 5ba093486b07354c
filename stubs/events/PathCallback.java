// Stand-in for a plug-in's path listener (library not served here).
package events;

public interface PathCallback {
    void onPath(String path);
}
