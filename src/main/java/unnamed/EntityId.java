package unnamed;

/** A device record's broker id and app-config topic: the key that AppActionHandler's kinds 2 and 3 look for among the broker's messages. */
public final class EntityId {
    public final String deviceId;
    public final String entityName;

    public EntityId(String deviceId, String entityName) {
        this.deviceId = deviceId;
        this.entityName = entityName;
    }
}
