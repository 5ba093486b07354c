// Stand-in for Flutter's MethodChannel.Result under a second made-up name.
package channel;
public interface ChannelResult extends channels.Result {
}
