package app.state;

/** The VPN service's state, as the status feed reports it. */
public enum Status {
    Stopped, Starting, Started, Stopping
}
