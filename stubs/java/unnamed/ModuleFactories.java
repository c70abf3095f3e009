// Stand-in for HiveMQ MQTT client: codec factory singletons (Dagger Factory.INSTANCE fields) that ServiceContainer wires.
package unnamed;

public final class ModuleFactories {
    public static final Provider2 createG0 = new CodecFactory(CodecFactory.PUBREL_ENCODER);
    public static final Provider2 createF0 = new CodecFactory(CodecFactory.CONNACK_DECODER);
    public static final Provider2 createH0 = new CodecFactory(CodecFactory.PINGRESP_DECODER);
    public static final Provider2 createE0 = new CodecFactory(CodecFactory.PUBREL_DECODER);

    private ModuleFactories() {
    }
}
