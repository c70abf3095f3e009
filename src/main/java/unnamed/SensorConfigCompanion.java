package unnamed;

/**
 * SensorConfig's companion: hands out its serializer.
 */
public final class SensorConfigCompanion {
    public final KSerializer2 serializer() {
        return SensorConfigSerializer.INSTANCE;
    }
}
