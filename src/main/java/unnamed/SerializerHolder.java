package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        // Every call returns the same shared instance.
        return PanelClusterSerializer.INSTANCE;
    }
}
