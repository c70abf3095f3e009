// Stand-in for HiveMQ MQTT client: Mqtt5ConnAckException, the broker refused CONNECT; holds its CONNACK.
package unnamed;

public final class ConnAckException extends RuntimeException {
    public final ConnAckMessage connAck;

    public ConnAckException(ConnAckMessage connAck, String message) {
        super(message, null, false, false);
        this.connAck = connAck;
    }
}
