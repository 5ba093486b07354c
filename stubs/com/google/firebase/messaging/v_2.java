// Stand-in for Flutter's EventChannel and BasicMessageChannel, merged by R8 (not Firebase): W = setStreamHandler, U = send.
package com.google.firebase.messaging;
import channel.ChannelMessenger;
public final class v_2 {
    private final ChannelMessenger m;
    private final String name;
    public v_2(ChannelMessenger m, String name) { this.m = m; this.name = name; }
    public v_2(ChannelMessenger m, String name, channel.ChannelCodec codec, Object taskQueue) { this(m, name); }
    public void W(P4.h_2 handler) { m.setStreamHandler(name, handler); }
    public void U(Object message, channels.Reply reply) { m.send(name, message, reply); }
}
