// Stand-in for HiveMQ MQTT client: MqttMessage, any MQTT control packet, which knows its type.
package unnamed;

public interface Packet {
    MessageType packetType();
}
