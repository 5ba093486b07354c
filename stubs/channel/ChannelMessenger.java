// Stand-in for Flutter's BinaryMessenger (host side) under a made-up name: channel name to handler routing.
package channel;
public interface ChannelMessenger {
    void setMethodCallHandler(String channel, P4.n_2 handler);
    void setStreamHandler(String channel, P4.h_2 handler);
    void send(String channel, Object message, channels.Reply reply);
}
