/*
 * Runs the VPN core while started. onStartCommand reads the active config path and saved options
 * from preferences, starts a box service and the foreground notification, and posts Starting and
 * then Started, or Stopped with an alert, to MainActivity's holders. stopBox closes the core and
 * posts Stopping and then Stopped. ServiceController reaches the service through the field set in
 * onCreate.
 */
package service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.bridge.AlertEvent;
import app.bridge.AppUtilities;
import app.bridge.PrefsHolder;
import app.state.Alert;
import app.state.Status;

import com.foxie.foxvpn.MainActivity;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.mobile.Mobile;

/**
 * The VPN service: builds the active config with the saved options, runs the VPN core's box
 * service on it and keeps the foreground notification while it runs.
 */
public class VPNService extends android.net.VpnService {
    private BoxService box;

    @Override
    public void onCreate() {
        super.onCreate();
        // From here until onDestroy, ServiceController.isRunning() is true, even before any box
        // has started.
        ServiceController.instance.service = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MainActivity activity = AppUtilities.getMainActivity();
        // A start while the core runs changes nothing and posts no status.
        if (box != null) return START_NOT_STICKY;
        activity.serviceStatus.g(Status.Starting);
        SharedPreferences prefs = PrefsHolder.prefs();
        String path = prefs.getString("flutter.active_config_path", "");
        if (path.isEmpty()) return fail(Alert.EmptyConfiguration, null);
        try {
            String options = prefs.getString("config_options_json", "");
            // Blank saved options become an empty JSON object; e.g. "   " builds with "{}".
            BoxService started = Libbox.newService(Mobile.buildConfig(path, options.isBlank() ? "{}" : options));
            started.start();
            // Stored only after start() returns, so a core that fails to start leaves box null and
            // a later start tries again.
            box = started;
            new ForegroundNotifier(this).show();
        } catch (Exception e) {
            Log.w("A/BoxService", e);
            return fail(Alert.StartService, e.getMessage());
        }
        activity.serviceStatus.g(Status.Started);
        return START_NOT_STICKY;
    }

    private int fail(Alert alert, String message) {
        MainActivity activity = AppUtilities.getMainActivity();
        activity.serviceStatus.g(Status.Stopped);
        activity.serviceAlert.g(new AlertEvent(Status.Stopped, alert, message));
        stopSelf();
        return START_NOT_STICKY;
    }

    void stopBox() {
        MainActivity activity = AppUtilities.getMainActivity();
        activity.serviceStatus.g(Status.Stopping);
        try {
            if (box != null) box.close();
        } catch (Exception e) {
            Log.w("A/BoxService", e);
        }
        box = null;
        // The notification goes before stopSelf, and Stopped is posted only after both steps.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        activity.serviceStatus.g(Status.Stopped);
    }

    @Override
    public void onDestroy() {
        if (box != null) stopBox();
        // Cleared only when it still points here, so a newer instance's registration stays.
        if (ServiceController.instance.service == this) ServiceController.instance.service = null;
        super.onDestroy();
    }
}
