// Stand-in for Flutter's StandardMethodCodec under a made-up name.
package channels;
public final class ChannelCodec implements channel.ChannelCodec {
    public static final ChannelCodec INSTANCE = new ChannelCodec();
}
