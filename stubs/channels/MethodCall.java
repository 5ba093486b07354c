// Stand-in for Flutter's MethodCall under a made-up name.
package channels;
public class MethodCall extends P4.m_2 {
    public final String method;
    public MethodCall(String method, Object arguments) { super(method, arguments); this.method = method; }
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) { return arguments == null ? null : (T) ((java.util.Map<?, ?>) arguments).get(key); }
}
