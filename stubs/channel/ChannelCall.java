// Stand-in for Flutter's MethodCall under a second made-up name.
package channel;
public class ChannelCall extends channels.MethodCall {
    public ChannelCall(String method, Object arguments) { super(method, arguments); }
}
