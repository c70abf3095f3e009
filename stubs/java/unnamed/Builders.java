// Stand-in for kotlinx.coroutines: DebugStrings.hexAddress, the identity hash of an object in hex.
package unnamed;

public final class Builders {
    private Builders() {
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    // HiveMQ codec factory singletons that ServiceContainer wires (merged here by the shrinker).
    public static final Provider2 createS = new CodecFactory(CodecFactory.PUBACK_ENCODER);
    public static final Provider2 createT = new CodecFactory(CodecFactory.SUBSCRIBE_ENCODER);
    public static final Provider2 createQ = new CodecFactory(CodecFactory.PUBACK_DECODER);
    public static final Provider2 createR = new CodecFactory(CodecFactory.MQTT3, "SUBACK decoder");
}
