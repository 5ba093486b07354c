// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding under a made-up name.
package plugins;
/**
 * Carries only the application context and messenger as public fields, unlike Flutter's binding,
 * which exposes them through getters alongside other engine services.
 */
public class FlutterPluginBinding {
    public final android.content.Context applicationContext;
    public final channels.BinaryMessenger binaryMessenger;
    public FlutterPluginBinding(android.content.Context applicationContext, channels.BinaryMessenger binaryMessenger) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
    }
}
