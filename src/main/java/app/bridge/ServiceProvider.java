/*
 * Supplies Android system services and the Flutter shared-preferences file as no-argument Kotlin
 * functions, one static instance per kind. The int index picks what invoke returns: 0
 * ConnectivityManager, 1 and 2 NotificationManager, 3 PackageManager, 4 PowerManager, and 5 or any
 * other value the "FlutterSharedPreferences" file. Each invoke fetches its object anew from the
 * context returned by io.sentry.hints.i_2.x(); nothing is cached here.
 */
package app.bridge;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
    public static final ServiceProvider powerManagerProvider =
            new ServiceProvider(4);
    public static final ServiceProvider connectivityManagerProvider =
            new ServiceProvider(0);
    /**
     * Index 2 yields the same NotificationManager lookup as notificationManagerProvider at index
     * 1.
     */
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
        // Both branches run the same lookup, so the result does not depend on the index.
        switch (index) {
            case 1: {
                Context context = io.sentry.hints.i_2.x();
                Object systemService = context.getSystemService(NotificationManager.class);
                // Throws if the context returns no NotificationManager instead of handing null to
                // the caller.
                Intrinsics.checkNotNull(systemService);
                return (NotificationManager) systemService;
            }
            default: {
                Context context = io.sentry.hints.i_2.x();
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
                Context context = io.sentry.hints.i_2.x();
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
                return io.sentry.hints.i_2.x().getPackageManager();
            }
            case 4: {
                Context context = io.sentry.hints.i_2.x();
                Object systemService = context.getSystemService(PowerManager.class);
                Intrinsics.checkNotNull(systemService);
                return (PowerManager) systemService;
            }
            default: {
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                return io.sentry.hints.i_2.x()
                        .getApplicationContext()
                        .getSharedPreferences("FlutterSharedPreferences", 0);
            }
        }
    }

    public ServiceProvider(int index) {
        // An arity of 0 matches the Function0 interface that invoke implements.
        super(0);
        this.index = index;
    }
}
