package unnamed;

/**
 * The lazy initializers of the model's enum serializers: kind 0 gives Icon's, kind 1 BatteryType's,
 * any other kind TransportProtocol's.
 */
public final class IconSerializerFactory implements Labelled {
    public final byte kind;

    public IconSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new EnumSerializer("com.welberel.z2mdash.data.Icon", Icon.values());
            case 1:
                return new EnumSerializer("com.welberel.z2mdash.data.BatteryType", BatteryType.values());
            default:
                return new EnumSerializer("com.welberel.z2mdash.data.BrokerProtocol", TransportProtocol.values());
        }
    }
}
