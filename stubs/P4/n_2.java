// Stand-in for Flutter's MethodChannel.MethodCallHandler (obfuscated name).
package P4;
public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
