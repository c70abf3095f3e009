package unnamed;

/**
 * Serializer of the sealed Panel: the JSON object carries the subclass's serial name under "type"
 * ("com.welberel.z2mdash.data.Panel.Sensor", ".Toggle" or ".Button") before its own fields.
 */
public final class DeviceEntrySerializer {
    public static final KSerializer2 INSTANCE = new SealedSerializer("com.welberel.z2mdash.data.Panel", DeviceEntry.class,
            new Class[]{SensorConfig.class, Toggle.class, Button.class},
            new KSerializer2[]{SensorConfigSerializer.INSTANCE, ToggleSerializer.INSTANCE, ButtonSerializer.INSTANCE});

    private DeviceEntrySerializer() {
    }
}
