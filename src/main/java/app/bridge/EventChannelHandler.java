/*
 * Opens the status and alert channels on the binding's messenger, each with an ObserverRegistrar
 * of its own kind, and on detach hands both null. Nothing here sets the two public observer
 * fields.
 */
package app.bridge;

import com.google.firebase.messaging.v_2;

import plugins.FlutterPlugin;
import plugins.FlutterPluginBinding;

/** The service status and alert event channels, fed by ObserverRegistrar kinds 0 and 1. */
public final class EventChannelHandler implements FlutterPlugin {
    public StatusObserver statusObserver;
    public StatusObserver alertObserver;
    private v_2 statusChannel;
    private v_2 alertChannel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        statusChannel = new v_2(binding.binaryMessenger, "com.hiddify.app/service.status");
        statusChannel.W(new ObserverRegistrar(this, 0));
        alertChannel = new v_2(binding.binaryMessenger, "com.hiddify.app/service.alerts");
        alertChannel.W(new ObserverRegistrar(this, 1));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Detach expects a prior attach, since both channels are used without a null check.
        statusChannel.W(null);
        alertChannel.W(null);
    }
}
