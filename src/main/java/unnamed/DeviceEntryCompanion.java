package unnamed;

/**
 * The sealed Panel's companion: hands out the serializer of any panel (DeviceEntrySerializer).
 */
public final class DeviceEntryCompanion {
    public final KSerializer2 serializer() {
        return DeviceEntrySerializer.INSTANCE;
    }
}
