// Stand-in for a plug-in that keeps a pending method-call result (library not served here).
package plugin;

public final class ResultForwarder {
    public final channels.Result result;
    public ResultForwarder(channels.Result result) { this.result = result; }
}
