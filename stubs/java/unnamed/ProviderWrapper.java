// Stand-in for HiveMQ MQTT client: Mqtt5ConnectEncoder_Factory (kind 0), builds the CONNECT encoder around the PUBLISH encoder.
package unnamed;

public final class ProviderWrapper implements Provider2 {
    public final Provider2 provider;
    public final byte kind;

    public ProviderWrapper(Provider2 provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ConnectEncoder((PublishPacketCodec) provider.get());
    }
}
