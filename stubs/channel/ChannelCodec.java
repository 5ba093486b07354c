// Stand-in for Flutter's MessageCodec type under a made-up name (the in-process messenger passes objects as they are).
package channel;
public interface ChannelCodec {
}
