// Stand-in for the generated pigeon reply lambda: turns the Dart reply into success or an error for the callback.
package webview;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ChannelReply implements channels.Reply {
    private final Function1<Object, Object> callback;
    private final String channelName;
    public ChannelReply(Function1<Object, Object> callback, String channelName, int variant) {
        this.callback = callback;
        this.channelName = channelName;
    }
    @Override
    public void reply(Object reply) {
        callback.invoke(!(reply instanceof List<?> list) ? new IllegalStateException("Unable to establish connection on channel: '" + channelName + "'.")
                : list.size() > 1 ? new IllegalStateException(list.get(0) + ": " + list.get(1)) : kotlin.Unit.INSTANCE);
    }
}
