// Stand-in for HiveMQ MQTT client: MqttClientStateException, the client is not in a state for the call (not connected, already connecting).
package unnamed;

public final class ErrorInfo extends RuntimeException {
    public ErrorInfo(String message, Throwable cause) {
        super(message, cause, false, false);
    }
}
