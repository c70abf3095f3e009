// Stand-in for HiveMQ MQTT client: a packet a decoder produced from the broker's bytes.
package unnamed;

public interface DecodedMessage extends Packet {
}
