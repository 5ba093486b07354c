/*
 * Streams live status messages from the service to Flutter over the "com.hiddify.app/stats"
 * channel. A ServiceClient created with CommandType.Status feeds this handler's CommandListener
 * callbacks. Only updateStatus forwards data: it posts a TaskRunnable with the message and
 * selector 22 to the main activity's UI thread. On attach, the channel is built with
 * ChannelCodec.INSTANCE, and W receives an EventStreamHandler with selector 2. Detach clears
 * eventSink, closes the client and passes null to W.
 */
package app.bridge;

import androidx.lifecycle.r_2;

import channels.ChannelCodec;
import channels.EventSink;

import client.ServiceClient;

import com.google.firebase.messaging.v_2;

import command.CommandListener;
import command.CommandType;

import app.concurrent.TaskRunnable;

import handlers.EventStreamHandler;
import plugins.FlutterPlugin;
import plugins.FlutterPluginBinding;

import io.nekohasekai.libbox.StatusMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StatsHandler
        implements FlutterPlugin, CommandListener {

    public v_2 channel;
    /**
     * Set to null on detach; no code in this class assigns a non-null value to it.
     */
    public EventSink eventSink;
    public final ServiceClient serviceClient;

    public StatsHandler(r_2 lifecycleOwner) {
        this.serviceClient = new ServiceClient(lifecycleOwner, CommandType.Status, this);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        v_2 channel =

                (this.channel = new v_2(flutterPluginBinding.binaryMessenger, "com.hiddify.app/stats", ChannelCodec.INSTANCE, null));
        channel.W(new EventStreamHandler(this, 2));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        eventSink = null;
        serviceClient.close();
        v_2 channel = this.channel;
        // Guards a detach that arrives without a prior attach, where the channel was never
        // created.
        if (channel != null) {
            channel.W(null);
        }
    }

    @Override
    public void onClashModes(String currentMode, ArrayList outbounds) {
        Intrinsics.checkNotNullParameter(currentMode, "currentMode");
    }

    @Override
    public void updateStatus(StatusMessage status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // The status is not forwarded inline; it goes to a TaskRunnable that runs on the main
        // activity's UI thread.
        AppUtilities.getMainActivity().runOnUiThread(new TaskRunnable(status, 22, this));
    }

    @Override
    public void updateGroups(ArrayList groups) {}

    @Override
    public void onMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void updateClashMode(String newMode) {
        Intrinsics.checkNotNullParameter(newMode, "newMode");
    }
}
