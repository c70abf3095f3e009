// Stand-in for HiveMQ MQTT client: MqttCodecModule's provideMessageEncoders/Decoders (kind 1/0), picks the MQTT 5 or MQTT 3 table by the client's version.
package unnamed;

public final class DualProviderFactory implements Provider2 {
    public final Provider2 configProvider;
    public final Provider2 mqtt5Provider;
    public final Provider2 mqtt3Provider;
    public final byte kind;

    public DualProviderFactory(Provider2 configProvider, Provider2 mqtt5Provider, Provider2 mqtt3Provider, byte kind) {
        this.configProvider = configProvider;
        this.mqtt5Provider = mqtt5Provider;
        this.mqtt3Provider = mqtt3Provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ConnectionState config = (ConnectionState) configProvider.get();
        return config.mqttVersion == 3 ? mqtt3Provider.get() : mqtt5Provider.get();
    }
}
