package app.bridge;

import android.util.Log;

import app.state.Alert;
import app.state.Status;

import java.util.ArrayList;
import java.util.Map;

/**
 * One observer type serves two feeds. Kind 0 expects Status values, and any other kind expects
 * AlertEvent values; both forward a map to the event sink.
 */
public final class StatusObserver implements androidx.lifecycle.F_2 {

    public final int kind;
    public final P4.g_2 callback;

    public StatusObserver(P4.g_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void a(Object o) {
        P4.g_2 sink = this.callback;
        switch (kind) {
            case 0: {
                Status status = (Status) o;
                Map data;
                D5.b_2.j(status, "it");
                Log.d("A/EventHandler", "new status: " + status);
                data = M5.g_2.Y((Iterable) x3.v_2.S(new u5.e_2("status", status.name())));
                // With no sink, the update is only logged.
                if (sink != null) {
                    sink.a(data);
                }
                return;
            }
            default: {
                AlertEvent event = (AlertEvent) o;
                // A null alert event is dropped without logging or sending.
                if (event != null) {
                    Log.d("A/EventHandler", "new alert: " + event);
                    Alert alert = event.alert;
                    Iterable<u5.e_2> entries = (Iterable<u5.e_2>) x3.v_2.T(new u5.e_2[]{
                            new u5.e_2("status", event.status.name()),
                            new u5.e_2("alert", alert != null ? alert.name() : null),
                            new u5.e_2("message", event.message)});
                    // Only entries with a value are sent
                    ArrayList list = new ArrayList<>();
                    for (u5.e_2 entry : entries) {
                        Object value = entry.b;
                        if (value != null) {
                            list.add(new u5.e_2(entry.a, value));
                        }
                    }
                    Map data = M5.g_2.Y(list);
                    if (sink != null) {
                        sink.a(data);
                    }
                }
                return;
            }
        }
    }
}
