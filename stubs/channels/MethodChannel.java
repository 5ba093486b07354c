// Stand-in for Flutter's MethodChannel under a made-up name.
package channels;
public class MethodChannel extends P4.p_2 {
    public MethodChannel(BinaryMessenger m, String name) { super(m, name); }
    public void setMethodCallHandler(MethodCallHandler h) { b(h == null ? null : (c, r) -> h.onMethodCall((MethodCall) c, (Result) r)); }
}
