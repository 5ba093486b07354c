/*
 * Turns each value passed to a into a map and forwards it to the sink given at construction. Kind
 * 0 expects a Status; any other kind expects an AlertEvent.
 */
package app.bridge;

import android.util.Log;

import app.state.Alert;
import app.state.Status;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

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
                // A null status throws here, while a null sink only skips the send.
                Intrinsics.checkNotNullParameter(status, "it");
                Log.d("A/EventHandler", "new status: " + status);
                data = MapsKt.toMap(CollectionsKt.listOf(new Pair<>("status", status.name())));
                if (sink != null) {
                    sink.a(data);
                }
                return;
            }
            default: {
                AlertEvent event = (AlertEvent) o;
                // A null event is ignored and nothing is sent.
                if (event != null) {
                    Log.d("A/EventHandler", "new alert: " + event);
                    Alert alert = event.alert;
                    // Keys are built in the order status, alert, message. An event with no alert
                    // and message "down" sends only status and message. event.status must be
                    // non-null, since name() is called on it directly.
                    Iterable<Pair> entries = CollectionsKt.listOf(new Pair[]{
                            new Pair("status", event.status.name()),
                            new Pair("alert", alert != null ? alert.name() : null),
                            new Pair("message", event.message)});
                    // Only entries with a value are sent
                    ArrayList list = new ArrayList<>();
                    for (Pair entry : entries) {
                        Object value = entry.getSecond();
                        if (value != null) {
                            list.add(new Pair(entry.getFirst(), value));
                        }
                    }
                    Map data = MapsKt.toMap(list);
                    if (sink != null) {
                        sink.a(data);
                    }
                }
                return;
            }
        }
    }
}
