// Stand-in for Flutter's FlutterPlugin (obfuscated name): its plugins.FlutterPlugin methods hand on to the b_2 ones.
package M4;
import plugins.FlutterPluginBinding;
public interface c_2 extends plugins.FlutterPlugin {
    void onAttachedToEngine(b_2 binding);
    void onDetachedFromEngine(b_2 binding);
    private static b_2 of(FlutterPluginBinding b) { return b instanceof b_2 x ? x : new b_2(b.applicationContext, b.binaryMessenger); }
    @Override default void onAttachedToEngine(FlutterPluginBinding b) { onAttachedToEngine(of(b)); }
    @Override default void onDetachedFromEngine(FlutterPluginBinding b) { onDetachedFromEngine(of(b)); }
}
