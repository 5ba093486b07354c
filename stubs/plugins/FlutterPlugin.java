// Stand-in for Flutter's FlutterPlugin under a made-up name.
package plugins;
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);
    void onDetachedFromEngine(FlutterPluginBinding binding);
}
