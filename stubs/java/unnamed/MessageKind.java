// Stand-in for HiveMQ MQTT client: how an encoder lays out its packet (ACK = only a packet identifier).
package unnamed;

public enum MessageKind {
    ACK, OTHER
}
