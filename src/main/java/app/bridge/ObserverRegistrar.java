/*
 * r receives a sink and attaches a StatusObserver of the same kind that wraps it; h detaches
 * whichever observer the holder still keeps for that kind. Both fetch the activity from
 * AppUtilities.getMainActivity on every call, so it must be available at listen time and at cancel
 * time.
 */
package app.bridge;

import com.foxie.foxvpn.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listen/cancel pair for an event channel. Kind 0 binds to serviceStatus, and any other kind
 * binds to serviceAlert. The observer is kept in holder so cancel removes the same instance.
 */
public final class ObserverRegistrar implements P4.h_2 {

    public final int kind;
    /**
     * Shared by both registrar kinds; each kind reads and writes only its own observer field.
     */
    public final EventChannelHandler holder;

    public ObserverRegistrar(EventChannelHandler holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * A second listen replaces the stored observer, so a later cancel detaches only the newest
     * one.
     */
    @Override
    public final void r(Object o, P4.g_2 sink) {
        switch (kind) {
            case 0: {
                // The kind is passed on, so the observer formats status or alert data to match the
                // source it joins.
                StatusObserver eventObserver = new StatusObserver(sink, 0);
                holder.statusObserver = eventObserver;
                MainActivity mainActivity = AppUtilities.getMainActivity();
                androidx.lifecycle.F_2 observer = this.holder.statusObserver;
                Intrinsics.checkNotNull(observer);
                mainActivity.serviceStatus.d(observer);
                return;
            }
            default: {
                StatusObserver eventObserver = new StatusObserver(sink, 1);
                holder.alertObserver = eventObserver;
                MainActivity mainActivity = AppUtilities.getMainActivity();
                androidx.lifecycle.F_2 observer = this.holder.alertObserver;
                Intrinsics.checkNotNull(observer);
                mainActivity.serviceAlert.d(observer);
                return;
            }
        }
    }

    /**
     * Without a prior listen the field is null and cancel does nothing; the field is not cleared
     * afterwards.
     */
    @Override
    public final void h(Object o) {
        switch (kind) {
            case 0:
                if (this.holder.statusObserver != null) {
                    MainActivity mainActivity = AppUtilities.getMainActivity();
                    androidx.lifecycle.F_2 observer = this.holder.statusObserver;
                    Intrinsics.checkNotNull(observer);
                    mainActivity.serviceStatus.e(observer);
                }
                return;
            default:
                if (this.holder.alertObserver != null) {
                    MainActivity mainActivity = AppUtilities.getMainActivity();
                    androidx.lifecycle.F_2 observer = this.holder.alertObserver;
                    Intrinsics.checkNotNull(observer);
                    mainActivity.serviceAlert.e(observer);
                }
                return;
        }
    }
}
