// Stand-in for webview_flutter_android's generated JavaScriptChannel API (library not served here).
package webview;

public class ChannelApi {
    public final registrar.ApiRegistrar registrar;
    public ChannelApi(registrar.ApiRegistrar registrar) { this.registrar = registrar; }
}
