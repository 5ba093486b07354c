/*
 * Puts the VPN service in the foreground with notification id 1. On API 26 and later it first
 * creates a low-importance channel with id "service"; creating a channel that already exists again
 * does no harm.
 */
package service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.lifecycle.U_2;

import app.bridge.ServiceProvider;

/** Shows the VPN service's foreground notification, built by U_2 body 2. */
public final class ForegroundNotifier {
    public final Service service;

    public ForegroundNotifier(Service service) {
        this.service = service;
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) ServiceProvider.notificationManagerProvider.invoke();
            manager.createNotificationChannel(new NotificationChannel("service", "Service", NotificationManager.IMPORTANCE_LOW));
        }
        service.startForeground(1, ((D.t_2) new U_2(this, 2).invoke()).a());
    }
}
