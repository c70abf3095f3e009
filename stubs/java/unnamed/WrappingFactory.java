// Stand-in for HiveMQ MQTT client: MqttEncoder_Factory (kind 1) and Dagger's DoubleCheck.lazy (kind 3, the WebSocket initializer; kind 0, DefaultCodecs' decoders).
package unnamed;

public final class WrappingFactory implements Provider2 {
    public final Provider2 provider;
    public final byte kind;

    public WrappingFactory(Provider2 provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new MqttEncoderHandler((MessageEncoders) provider.get());
        }
        return Providers.of(provider);
    }
}
