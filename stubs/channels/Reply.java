// Stand-in for Flutter's BasicMessageChannel.Reply under a made-up name.
package channels;
public interface Reply {
    void reply(Object reply);
}
