// Stand-in for the generated pigeon reply lambda: hands the callback Unit when the Dart side answered
// with success, or an exception when it answered with an error or not at all.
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
        Object outcome = kotlin.Unit.INSTANCE;
        if (!(reply instanceof List<?> answer)) outcome = new IllegalStateException("No answer from the Dart side on " + channelName);
        else if (answer.size() > 1) outcome = new IllegalStateException("The Dart side failed with " + answer.get(0) + ": " + answer.get(1));
        callback.invoke(outcome);
    }
}
