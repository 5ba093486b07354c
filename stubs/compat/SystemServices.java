// Stand-in for ContextCompat's legacy map of service classes to service names (read for its class init only).
package compat;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;
public final class SystemServices {
    public static final Object cache = java.util.Map.of(ConnectivityManager.class, Context.CONNECTIVITY_SERVICE,
            NotificationManager.class, Context.NOTIFICATION_SERVICE, PowerManager.class, Context.POWER_SERVICE);
}
