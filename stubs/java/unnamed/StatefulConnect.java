// Stand-in for HiveMQ MQTT client: MqttStatefulConnect, CONNECT with the client identifier it is sent with.
package unnamed;

public final class StatefulConnect extends WrappedMessage {
    public final ClientId clientId;

    public StatefulConnect(AuthHolder connect, ClientId clientId) {
        super(connect);
        this.clientId = clientId;
    }
}
