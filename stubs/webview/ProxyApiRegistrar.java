// Stand-in for webview_flutter_android's ProxyApiRegistrar (library not served here).
package webview;

public class ProxyApiRegistrar extends registrar.ApiRegistrar {
    public ProxyApiRegistrar(channel.ChannelMessenger messenger) { super(messenger); }
}
