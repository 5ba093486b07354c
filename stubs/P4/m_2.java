// Stand-in for Flutter's MethodCall (obfuscated name): a = method name.
package P4;
public class m_2 {
    public final String a;
    public final Object arguments;
    public m_2(String method, Object arguments) { a = method; this.arguments = arguments; }
}
