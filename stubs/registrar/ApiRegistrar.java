// Stand-in for the web view plug-in's generated proxy-API registrar (library not served here): messenger and codec.
package registrar;

public abstract class ApiRegistrar {
    public final channel.ChannelMessenger messenger;
    protected ApiRegistrar(channel.ChannelMessenger messenger) { this.messenger = messenger; }
    public channel.ChannelCodec codec() { return channels.ChannelCodec.INSTANCE; }
}
