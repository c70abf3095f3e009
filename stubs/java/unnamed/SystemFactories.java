// Stand-in for HiveMQ MQTT client: codec factory singletons (Dagger Factory.INSTANCE fields) that ServiceContainer wires.
package unnamed;

public final class SystemFactories {
    public static final Provider2 createC0 = new CodecFactory(CodecFactory.PUBCOMP_ENCODER);
    public static final Provider2 createD0 = new CodecFactory(CodecFactory.UNSUBSCRIBE_ENCODER);
    public static final Provider2 createA0 = new CodecFactory(CodecFactory.PUBCOMP_DECODER);
    public static final Provider2 createB0 = new CodecFactory(CodecFactory.MQTT3, "UNSUBACK decoder");

    private SystemFactories() {
    }
}
