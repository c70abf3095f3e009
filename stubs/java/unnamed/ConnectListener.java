// Stand-in for HiveMQ MQTT client: MqttClientConnectedListener, told after each successful CONNACK.
package unnamed;

/**
 * Listeners are kept in ConnectionState.connectListeners and called by ConnectHandler once the
 * broker accepted the connection (also after every reconnect).
 */
public interface ConnectListener {
    void onConnected(ConnectionState clientConfig);
}
