// Stand-in for HiveMQ MQTT client: codec factory singletons (Dagger Factory.INSTANCE fields) that ServiceContainer wires.
package unnamed;

public final class CoreFactories {
    public static final Provider2 createI = new CodecFactory(CodecFactory.PUBLISH_ENCODER);
    public static final Provider2 createH = new CodecFactory(CodecFactory.DISCONNECT_ENCODER);
    public static final Provider2 createF = new CodecFactory(CodecFactory.MQTT3, "CONNECT encoder");
    public static final Provider2 createG = new CodecFactory(CodecFactory.MQTT3, "PUBLISH decoder");

    private CoreFactories() {
    }
}
