// Stand-in for HiveMQ MQTT client: MqttMessageDecoder, turns the bytes after a fixed header into a packet.
package unnamed;

public interface MessageDecoder {
    /** flags: the low four bits of the fixed header; buf: exactly the packet's remaining bytes. */
    DecodedMessage decode(int flags, ChunkBuffer buf, SlotTable context) throws DecoderException;
}
