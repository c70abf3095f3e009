// Stand-in for HiveMQ MQTT client: codec, auth and WebSocket factory singletons (Dagger Factory.INSTANCE fields) that ServiceContainer wires.
package unnamed;

public final class ThemeFactories {
    public static final Provider2 createC = new CodecFactory(CodecFactory.PUBREL_ENCODER);
    public static final Provider2 createE = new CodecFactory(CodecFactory.PUBLISH_DECODER);
    public static final Provider2 createD = new CodecFactory(CodecFactory.DISCONNECT_DECODER);
    public static final Provider2 createB = new CodecFactory(CodecFactory.MQTT3, "CONNACK decoder");
    public static final Provider2 createF = new CodecFactory(CodecFactory.WEBSOCKET_INITIALIZER);

    private ThemeFactories() {
    }
}
