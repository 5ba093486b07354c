package app.bridge;

import app.state.Alert;
import app.state.Status;

/** An alert raised by the VPN service, with the status it left behind. */
public final class AlertEvent {
    public final Status status;
    public final Alert alert;
    public final String message;

    public AlertEvent(Status status, Alert alert, String message) {
        this.status = status;
        this.alert = alert;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AlertEvent(status=" + status + ", alert=" + alert + ", message=" + message + ")";
    }
}
