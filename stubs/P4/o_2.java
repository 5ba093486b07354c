// Stand-in for Flutter's MethodChannel.Result (obfuscated name).
package P4;
public interface o_2 {
    void success(Object result);
    void error(String code, String message, Object details);
    void notImplemented();
}
