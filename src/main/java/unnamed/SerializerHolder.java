/*
 * Supplies the single PanelClusterSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer2 serializer() {
        return PanelClusterSerializer.INSTANCE;
    }
}
