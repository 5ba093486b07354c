/*
 * Streams the VPN core's outbound groups to Flutter over a groups channel. A listen on the channel
 * stores the sink and connects a group-type ServiceClient. Each group list that client reports is
 * posted to the main activity's UI thread as TaskRunnable kind 21. A cancel or an engine detach
 * drops the sink and closes the client.
 */
package app.bridge;

import androidx.lifecycle.r_2;

import app.concurrent.TaskRunnable;

import channels.EventSink;

import client.ServiceClient;

import com.google.firebase.messaging.v_2;
import com.google.gson.Gson;

import command.CommandListener;
import command.CommandType;

import handlers.EventStreamHandler;

import io.nekohasekai.libbox.StatusMessage;

import plugins.FlutterPlugin;
import plugins.FlutterPluginBinding;

import java.util.ArrayList;

/** Streams every outbound group to Flutter, as ActiveGroupsHandler does for the active ones. */
public final class GroupsHandler implements FlutterPlugin, CommandListener {
    /**
     * Uses the same Gson instance as ActiveGroupsHandler instead of building one.
     */
    public static final Gson converter = ActiveGroupsHandler.gson;
    public final ServiceClient serviceClient;
    public v_2 channel;
    public EventSink eventSink;

    public GroupsHandler(r_2 lifecycleOwner) {
        this.serviceClient = new ServiceClient(lifecycleOwner, CommandType.Groups, this);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new v_2(binding.binaryMessenger, "com.hiddify.app/groups");
        channel.W(new EventStreamHandler(this, 1));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        eventSink = null;
        serviceClient.close();
        // Null-checked, so a detach before any attach does not throw; close() on a client that
        // never connected is also a no-op.
        if (channel != null) channel.W(null);
    }

    @Override
    public void onClashModes(String currentMode, ArrayList outbounds) {
    }

    @Override
    public void updateStatus(StatusMessage status) {
    }

    /**
     * With a Groups client, this is the only report ServiceClient delivers besides onMessage, so
     * the other callbacks stay empty.
     */
    @Override
    public void updateGroups(ArrayList groups) {
        AppUtilities.getMainActivity().runOnUiThread(new TaskRunnable(groups, 21, this));
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void updateClashMode(String newMode) {
    }
}
