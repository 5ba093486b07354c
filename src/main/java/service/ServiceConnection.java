/*
 * Supplies the explicit intent that MainActivity uses to start VPNService. The bind callbacks are
 * empty, so nothing is kept from a binding.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** The activity's connection to the VPN service. */
public final class ServiceConnection implements android.content.ServiceConnection {
    public final Context context;

    public ServiceConnection(Context context) {
        this.context = context;
    }

    public Intent serviceIntent() {
        return new Intent(context, VPNService.class);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
