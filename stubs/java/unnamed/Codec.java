// Stand-in for Netty: EmptyArrays.EMPTY_BYTES (a static helper class the shrinker merged; other layers add their members).
package unnamed;

public final class Codec {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Codec() {
    }

    // kotlinx.coroutines MutableStateFlow(value), as MqttClient calls it.
    public static StateRefHolder stateOf(Object value) {
        return new StateRefHolder(value);
    }

    // kotlinx.coroutines MutableSharedFlow$default(extraBufferCapacity, mask, null): no replay; this
    // shared flow's buffers have no limit, so the capacity needs no check.
    public static BufferChannel createBuffer(int extraBufferCapacity, int mask, Object unused) {
        return new BufferChannel(0);
    }

    // HiveMQ codec factory singletons that ServiceContainer wires (merged here by the shrinker).
    public static final Provider2 createJ = new CodecFactory(CodecFactory.PINGREQ_ENCODER);
    public static final Provider2 createH = new CodecFactory(CodecFactory.AUTH_ENCODER);
    public static final Provider2 createG = new CodecFactory(CodecFactory.PUBREC_ENCODER);
    public static final Provider2 createI = new CodecFactory(CodecFactory.PUBREL_DECODER);
}
