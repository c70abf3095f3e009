// Stand-in for HiveMQ MQTT client: MqttClientIdentifierImpl; EMPTY lets the broker assign one.
package unnamed;

public final class ClientId extends Utf8String {
    public static final ClientId EMPTY = new ClientId("");

    public ClientId(String id) {
        super(id);
    }

    public ClientId(byte[] bytes) {
        super(bytes);
    }
}
