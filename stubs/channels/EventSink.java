// Stand-in for Flutter's EventChannel.EventSink under a made-up name.
package channels;
public interface EventSink extends P4.g_2 {
}
