package app.bridge;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.foxie.foxvpn.Application;

import compat.SystemServices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
    public static final ServiceProvider powerManagerProvider =
            new ServiceProvider(4);
    public static final ServiceProvider connectivityManagerProvider =
            new ServiceProvider(0);
    public static final ServiceProvider notificationManagerHolder =
            new ServiceProvider(2);
    public static final ServiceProvider packageManagerProvider =
            new ServiceProvider(3);
    public static final ServiceProvider notificationManagerProvider =
            new ServiceProvider(1);
    public static final ServiceProvider sharedPreferencesProvider =
            new ServiceProvider(5);
    public final int index;
    
    public final NotificationManager getNotificationManager() {
        switch (index) {
            case 1: {
                Application app = Application.instance;
                Context context = io.sentry.hints.i_2.x();
                Object services = SystemServices.cache;
                Object systemService = context.getSystemService(NotificationManager.class);
                Intrinsics.checkNotNull(systemService);
                return (NotificationManager) systemService;
            }
            default: {
                Application app = Application.instance;
                Context context = io.sentry.hints.i_2.x();
                Object services = SystemServices.cache;
                Object systemService = context.getSystemService(NotificationManager.class);
                Intrinsics.checkNotNull(systemService);
                return (NotificationManager) systemService;
            }
        }
    }
    
    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                Application app = Application.instance;
                Context context = io.sentry.hints.i_2.x();
                Object services = SystemServices.cache;
                Object systemService = context.getSystemService(ConnectivityManager.class);
                Intrinsics.checkNotNull(systemService);
                return (ConnectivityManager) systemService;
            }
            case 1: {
                return getNotificationManager();
            }
            case 2: {
                return getNotificationManager();
            }
            case 3: {
                Application app = Application.instance;
                return io.sentry.hints.i_2.x().getPackageManager();
            }
            case 4: {
                Application app = Application.instance;
                Context context = io.sentry.hints.i_2.x();
                Object services = SystemServices.cache;
                Object systemService = context.getSystemService(PowerManager.class);
                Intrinsics.checkNotNull(systemService);
                return (PowerManager) systemService;
            }
            default: {
                Application app = Application.instance;
                return io.sentry.hints.i_2.x()
                        .getApplicationContext()
                        .getSharedPreferences("FlutterSharedPreferences", 0);
            }
        }
    }

    public ServiceProvider(int index) {
        super(0);
        this.index = index;
    }
}
