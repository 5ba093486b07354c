// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding (obfuscated name): a = context, b = messenger.
package M4;
public class b_2 extends plugins.FlutterPluginBinding {
    public final android.content.Context a;
    public final channels.BinaryMessenger b;
    public b_2(android.content.Context a, channels.BinaryMessenger b) { super(a, b); this.a = a; this.b = b; }
}
