package unnamed;

import java.util.List;

/**
 * A device that built panels from its app-config (the app's auto-configured device record): the
 * broker, the device's state topic and app-config topic, the app-config JSON it last published, the
 * ids of the panels made from it, when that config last changed (its order version, epoch ms) and
 * the one-based position of the section holding its panels.
 *
 * <p>Fields are numbered 0 (brokerId) to 6 (sectionIndex); copy takes fields 1 to 6 and a mask
 * whose set bit n keeps field n. The broker id is never changed by a copy.
 */
public final class EntityConfig {
    public final String brokerId;
    public final String sensorTopic;
    public final String appConfigTopic;
    public final String appConfigJson;
    /** Ids of the panels built from this device. */
    public final List entityIds;
    public final long updatedAt;
    /** One-based index of the section that holds the panels, null when not known yet. */
    public final Integer sectionIndex;

    public EntityConfig(String brokerId, String sensorTopic, String appConfigTopic, String appConfigJson, List entityIds,
            long updatedAt, Integer sectionIndex) {
        brokerId.getClass();
        sensorTopic.getClass();
        appConfigTopic.getClass();
        appConfigJson.getClass();
        entityIds.getClass();
        this.brokerId = brokerId;
        this.sensorTopic = sensorTopic;
        this.appConfigTopic = appConfigTopic;
        this.appConfigJson = appConfigJson;
        this.entityIds = entityIds;
        this.updatedAt = updatedAt;
        this.sectionIndex = sectionIndex;
    }

    /**
     * Kotlin's defaults constructor as the app calls it: bit 5 of mask set leaves updatedAt at 0,
     * bit 6 set leaves sectionIndex null.
     */
    public EntityConfig(String brokerId, String sensorTopic, String appConfigTopic, String appConfigJson, List entityIds,
            Integer sectionIndex, int mask) {
        this(brokerId, sensorTopic, appConfigTopic, appConfigJson, entityIds, 0L, (mask & 64) != 0 ? null : sectionIndex);
    }

    /** A set bit n of mask keeps field n of entity, a clear bit takes the argument. */
    public static EntityConfig copy(EntityConfig entity, String sensorTopic, String appConfigTopic, String appConfigJson,
            List entityIds, long updatedAt, Integer sectionIndex, int mask) {
        return new EntityConfig(entity.brokerId,
                (mask & 2) != 0 ? entity.sensorTopic : sensorTopic,
                (mask & 4) != 0 ? entity.appConfigTopic : appConfigTopic,
                (mask & 8) != 0 ? entity.appConfigJson : appConfigJson,
                (mask & 16) != 0 ? entity.entityIds : entityIds,
                (mask & 32) != 0 ? entity.updatedAt : updatedAt,
                (mask & 64) != 0 ? entity.sectionIndex : sectionIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityConfig)) {
            return false;
        }
        EntityConfig o = (EntityConfig) other;
        return brokerId.equals(o.brokerId) && sensorTopic.equals(o.sensorTopic) && appConfigTopic.equals(o.appConfigTopic)
                && appConfigJson.equals(o.appConfigJson) && entityIds.equals(o.entityIds) && updatedAt == o.updatedAt
                && Objects2.areEqual(sectionIndex, o.sectionIndex);
    }

    @Override
    public int hashCode() {
        int h = ((brokerId.hashCode() * 31 + sensorTopic.hashCode()) * 31 + appConfigTopic.hashCode()) * 31;
        h = ((h + appConfigJson.hashCode()) * 31 + entityIds.hashCode()) * 31 + Long.hashCode(updatedAt);
        return h * 31 + (sectionIndex == null ? 0 : sectionIndex.hashCode());
    }

    @Override
    public String toString() {
        return "AutoConfigDevice(brokerId=" + brokerId + ", sensorTopic=" + sensorTopic + ", appConfigTopic=" + appConfigTopic
                + ", entityIds=" + entityIds + ", updatedAt=" + updatedAt + ", sectionIndex=" + sectionIndex + ")";
    }
}
