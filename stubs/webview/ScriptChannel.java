// Stand-in for webview_flutter_android's JavaScriptChannel (library not served here).
package webview;

public class ScriptChannel {
    public final ChannelApi api;
    public ScriptChannel(ChannelApi api) { this.api = api; }
}
