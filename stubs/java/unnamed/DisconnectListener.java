// Stand-in for HiveMQ MQTT client: MqttClientDisconnectedListener; the context (source, cause, reconnector) is an ArrayBuilder.
package unnamed;

public interface DisconnectListener {
    void onDisconnected(ArrayBuilder context);
}
