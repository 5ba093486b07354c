// Stand-in for Flutter's EventChannel.EventSink (obfuscated name): a = success.
package P4;
public interface g_2 {
    void a(Object event);
}
