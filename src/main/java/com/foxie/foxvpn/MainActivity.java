/*
 * Hosts the app. On create it stores itself in the static instance, makes the service connection
 * and a binding on its messenger, then attaches each plug-in in list order; on destroy it detaches
 * them in the same order. The two live-data holders carry the status and alerts that VPNService
 * posts.
 */
package com.foxie.foxvpn;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.r_2;

import app.bridge.ActiveGroupsHandler;
import app.bridge.AlertEvent;
import app.bridge.ApkMetadataHandler;
import app.bridge.CloneDetectionHandler;
import app.bridge.EventChannelHandler;
import app.bridge.GroupsHandler;
import app.bridge.NetworkDiagnosticsPlugin;
import app.bridge.ServiceMethodHandler;
import app.bridge.ShareHandler;
import app.bridge.StatsHandler;
import app.state.Status;

import channels.BinaryMessenger;

import plugins.FlutterPlugin;

import service.ServiceConnection;

import java.util.List;

/**
 * The start: owns the service status and alert holders and the service connection, and attaches
 * every plug-in to the Flutter messenger while it lives.
 */
public class MainActivity extends Activity implements r_2 {
    public static MainActivity instance;
    /**
     * Starts at Stopped, so a status listener sees Stopped before any Starting.
     */
    public final MutableLiveData<Status> serviceStatus = new MutableLiveData<>(Status.Stopped);
    public final MutableLiveData<AlertEvent> serviceAlert = new MutableLiveData<>();
    public final BinaryMessenger messenger = new BinaryMessenger();
    public ServiceConnection connection;
    private List<FlutterPlugin> plugins;
    private M4.b_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        connection = new ServiceConnection(this);
        binding = new M4.b_2(getApplicationContext(), messenger);
        plugins = List.of(new ApkMetadataHandler(), new CloneDetectionHandler(), new NetworkDiagnosticsPlugin(),
                new ShareHandler(), new ServiceMethodHandler(), new EventChannelHandler(),
                new StatsHandler(this), new ActiveGroupsHandler(this), new GroupsHandler(this));
        for (FlutterPlugin plugin : plugins) plugin.onAttachedToEngine(binding);
    }

    @Override
    protected void onDestroy() {
        for (FlutterPlugin plugin : plugins) plugin.onDetachedFromEngine(binding);
        super.onDestroy();
    }

    public void startVpnService() {
        // From API 26, startForegroundService obliges the service to call startForeground soon;
        // VPNService does this through ForegroundNotifier once its core has started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(connection.serviceIntent());
        else startService(connection.serviceIntent());
    }
}
