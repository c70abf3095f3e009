// Stand-in for HiveMQ MQTT client: codec factory singletons (Dagger Factory.INSTANCE fields) that ServiceContainer wires.
package unnamed;

public final class ViewFactories {
    public static final Provider2 createN0 = new CodecFactory(CodecFactory.MQTT3, "PUBLISH encoder");
    public static final Provider2 createM0 = new CodecFactory(CodecFactory.MQTT3, "DISCONNECT encoder");
    public static final Provider2 createO0 = new CodecFactory(CodecFactory.PUBACK_DECODER);
    public static final Provider2 createP0 = new CodecFactory(CodecFactory.SUBACK_DECODER);

    private ViewFactories() {
    }
}
