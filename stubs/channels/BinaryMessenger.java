// Stand-in for the Flutter engine's binary messenger: in-process; the Dart side calls invokeMethod/listen/cancel.
package channels;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
/**
 * Routes channel names to handlers in-process, passing objects unencoded and running handlers at
 * once on the calling thread, where Flutter encodes messages and delivers them asynchronously.
 */
public class BinaryMessenger implements channel.ChannelMessenger {
    private final Map<String, P4.n_2> calls = new ConcurrentHashMap<>();
    private final Map<String, P4.h_2> streams = new ConcurrentHashMap<>();
    private final Map<String, Function<Object, Object>> dart = new ConcurrentHashMap<>();
    private static <T> void put(Map<String, T> m, String k, T v) { if (v == null) m.remove(k); else m.put(k, v); }
    @Override public void setMethodCallHandler(String c, P4.n_2 h) { put(calls, c, h); }
    @Override public void setStreamHandler(String c, P4.h_2 h) { put(streams, c, h); }
    public void setMessageHandler(String c, Function<Object, Object> h) { put(dart, c, h); }
    @Override public void send(String c, Object message, Reply reply) {
        Function<Object, Object> h = dart.get(c);
        Object r = h == null ? null : h.apply(message);
        if (reply != null) reply.reply(r);
    }
    public handlers.MethodReply invokeMethod(String channel, String method, Object arguments) {
        handlers.MethodReply r = new handlers.MethodReply();
        P4.n_2 h = calls.get(channel);
        if (h == null) r.notImplemented();
        else try { h.onMethodCall(new channel.ChannelCall(method, arguments), r); } catch (RuntimeException e) { r.error("error", e.getMessage(), kotlin.ExceptionsKt.stackTraceToString(e)); }
        return r;
    }
    private P4.h_2 stream(String c) {
        P4.h_2 h = streams.get(c);
        if (h == null) throw new IllegalStateException("No stream handler on " + c);
        return h;
    }
    public void listen(String channel, Object arguments, P4.g_2 listener) { stream(channel).r(arguments, (EventSink) listener::a); }
    public void cancel(String channel, Object arguments) { stream(channel).h(arguments); }
}
