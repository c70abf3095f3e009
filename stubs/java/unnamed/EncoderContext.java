// Stand-in for HiveMQ MQTT client: MqttEncoderContext, the allocator and the broker's maximum packet size.
package unnamed;

public final class EncoderContext {
    /** A BufferAllocator. */
    public final Object allocator;
    public int maximumPacketSize;

    public EncoderContext(BufferAllocator allocator, int maximumPacketSize) {
        this.allocator = allocator;
        this.maximumPacketSize = maximumPacketSize;
    }

    /** An I/O buffer of exactly this many bytes. */
    public ChunkBuffer buffer(int length) {
        return ((BufferAllocator) allocator).ioBuffer(length, length);
    }
}
