// Stand-in for Flutter's MethodChannel.MethodCallHandler under a made-up name.
package channels;
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}
