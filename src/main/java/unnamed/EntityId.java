package unnamed;

/** A panel's device and entity name, the key of the "has data" check (AppActionHandler). */
public final class EntityId {
    public final String deviceId;
    public final String entityName;

    public EntityId(String deviceId, String entityName) {
        this.deviceId = deviceId;
        this.entityName = entityName;
    }
}
