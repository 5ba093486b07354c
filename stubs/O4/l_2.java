// Stand-in for the Flutter engine's reply to an incoming method call (obfuscated name); handlers.MethodReply does the work.
package O4;
public abstract class l_2 implements channel.ChannelResult {
}
