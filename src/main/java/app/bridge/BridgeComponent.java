package app.bridge;

/** The owner type that AppUtilities(BridgeComponent) accepts and ignores. */
public interface BridgeComponent {
}
