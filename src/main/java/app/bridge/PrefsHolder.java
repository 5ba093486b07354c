package app.bridge;

import android.content.SharedPreferences;

import service.ServiceController;

/** The Flutter shared preferences that the command handlers read and write. */
public final class PrefsHolder {
    public static SharedPreferences prefs() {
        return (SharedPreferences) ServiceProvider.sharedPreferencesProvider.invoke();
    }

    /** Whether the VPN service itself is alive. */
    public static boolean isServiceRunning() {
        return ServiceController.instance.isRunning();
    }
}
