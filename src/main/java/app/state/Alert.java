package app.state;

/** The cause of a failed start, as the alert feed reports it. */
public enum Alert {
    EmptyConfiguration, StartService
}
