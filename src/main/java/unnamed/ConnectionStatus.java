package unnamed;

/**
 * A broker connection's state as the app shows it. ERROR is set when the broker refused the
 * connection (for example a wrong password); the client keeps retrying in the background.
 */
public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR
}
