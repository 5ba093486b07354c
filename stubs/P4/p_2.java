// Stand-in for Flutter's MethodChannel (obfuscated name): b sets the channel's call handler, null removes it.
package P4;
public class p_2 {
    private final channel.ChannelMessenger m;
    private final String name;
    public p_2(channels.BinaryMessenger m, String name) { this.m = m; this.name = name; }
    public void b(n_2 handler) { m.setMethodCallHandler(name, handler); }
}
