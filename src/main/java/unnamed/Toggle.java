/*
 * Defines an immutable on/off panel with two ways to build it. The mask-checked constructor is for
 * deserialized data: it requires four fields and fills unread optional ones with defaults. The
 * direct constructor rejects null references. copy builds a variant that changes only the id, the
 * command topic, the state topic, the cluster id or the display order. equals, hashCode and
 * toString cover all eleven fields.
 */
package unnamed;

/**
 * An on/off panel (the app's Panel.Toggle): publishes onPayload or offPayload to commandTopic on its
 * broker, and reads its state from stateTopic, at stateJsonPath when that is not blank.
 */
public final class Toggle extends DeviceEntry {
    /** Only the icon slot, index 8, has a serializer; it is made once on first use. */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, null, null, null,
            CoroutineRunner.createLazy(LazyMode.PUBLICATION, new IconSerializerFactory((byte) 0)), null, null};
    public final String id;
    public final String label;
    public final String brokerId;
    public final String commandTopic;
    public final String onPayload;
    public final String offPayload;
    public final String stateTopic;
    public final String stateJsonPath;
    public final Icon icon;
    public final String clusterId;
    public final int displayOrder;

    /**
     * Deserializing constructor: bit n of mask says element n was read. id, label, brokerId and
     * commandTopic are required; the others default to "ON", "OFF", "", "", POWER, "" and
     * Integer.MAX_VALUE.
     */
    public Toggle(int mask, String id, String label, String brokerId, String commandTopic, String onPayload, String offPayload,
            String stateTopic, String stateJsonPath, Icon icon, String clusterId, int displayOrder) {
        // Bits 0 to 3 (mask 15) must all be set. For example, mask 7 lacks commandTopic, so
        // throwMissingFields reports it against the serializer's descriptor; throw null is reached
        // only if that call returns.
        if (15 != (mask & 15)) {
            RuntimeHelpers.throwMissingFields(mask, 15, ToggleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.label = label;
        this.brokerId = brokerId;
        this.commandTopic = commandTopic;
        // Each optional field takes its parameter only when its bit is set. For example, mask 31
        // keeps onPayload but gives offPayload "OFF", stateTopic "" and displayOrder
        // Integer.MAX_VALUE.
        this.onPayload = (mask & 16) == 0 ? "ON" : onPayload;
        this.offPayload = (mask & 32) == 0 ? "OFF" : offPayload;
        this.stateTopic = (mask & 64) == 0 ? "" : stateTopic;
        this.stateJsonPath = (mask & 128) == 0 ? "" : stateJsonPath;
        this.icon = (mask & 256) == 0 ? Icon.POWER : icon;
        this.clusterId = (mask & 512) == 0 ? "" : clusterId;
        this.displayOrder = (mask & 1024) == 0 ? Integer.MAX_VALUE : displayOrder;
    }

    public Toggle(String id, String label, String brokerId, String commandTopic, String onPayload, String offPayload,
            String stateTopic, String stateJsonPath, Icon icon, String clusterId, int displayOrder) {
        // getClass() on each reference throws NullPointerException for null, so no reference field
        // can hold null; displayOrder is an int and needs no check.
        id.getClass();
        label.getClass();
        brokerId.getClass();
        commandTopic.getClass();
        onPayload.getClass();
        offPayload.getClass();
        stateTopic.getClass();
        stateJsonPath.getClass();
        icon.getClass();
        clusterId.getClass();
        this.id = id;
        this.label = label;
        this.brokerId = brokerId;
        this.commandTopic = commandTopic;
        this.onPayload = onPayload;
        this.offPayload = offPayload;
        this.stateTopic = stateTopic;
        this.stateJsonPath = stateJsonPath;
        this.icon = icon;
        this.clusterId = clusterId;
        this.displayOrder = displayOrder;
    }

    /**
     * A set bit in mask keeps the toggle's own value (bit 0 id, 3 commandTopic, 6 stateTopic, 9
     * clusterId, 10 displayOrder); the other fields are always kept.
     */
    public static Toggle copy(Toggle toggle, String id, String commandTopic, String stateTopic, String clusterId, int displayOrder, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument. For example, mask 1023
        // keeps id, commandTopic, stateTopic and clusterId and takes the new displayOrder. A clear
        // bit paired with a null argument makes the direct constructor throw.
        return new Toggle((mask & 1) != 0 ? toggle.id : id, toggle.label, toggle.brokerId,
                (mask & 8) != 0 ? toggle.commandTopic : commandTopic, toggle.onPayload, toggle.offPayload,
                (mask & 64) != 0 ? toggle.stateTopic : stateTopic, toggle.stateJsonPath, toggle.icon,
                (mask & 512) != 0 ? toggle.clusterId : clusterId, (mask & 1024) != 0 ? toggle.displayOrder : displayOrder);
    }

    /**
     * These accessors override DeviceEntry's, exposing the shared fields to code that handles any
     * panel type.
     */
    @Override
    public final String getBrokerId() {
        return this.brokerId;
    }

    @Override
    public final String getClusterId() {
        return this.clusterId;
    }

    @Override
    public final int getDisplayOrder() {
        return this.displayOrder;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Toggle)) {
            return false;
        }
        Toggle t = (Toggle) other;
        // Strings are compared with equals and the enum icon by identity, over the same eleven
        // fields that hashCode combines, so equal toggles hash alike.
        return id.equals(t.id) && label.equals(t.label) && brokerId.equals(t.brokerId) && commandTopic.equals(t.commandTopic)
                && onPayload.equals(t.onPayload) && offPayload.equals(t.offPayload) && stateTopic.equals(t.stateTopic)
                && stateJsonPath.equals(t.stateJsonPath) && icon == t.icon && clusterId.equals(t.clusterId)
                && displayOrder == t.displayOrder;
    }

    @Override
    public final int hashCode() {
        // Seeded with id's hash, each later field is folded in with factor 31 in declaration
        // order, and displayOrder is added as is; int overflow simply wraps.
        int h = id.hashCode();
        for (String s : new String[]{label, brokerId, commandTopic, onPayload, offPayload, stateTopic, stateJsonPath}) {
            h = h * 31 + s.hashCode();
        }
        h = (h * 31 + icon.hashCode()) * 31 + clusterId.hashCode();
        return h * 31 + displayOrder;
    }

    @Override
    public final String toString() {
        return "Toggle(id=" + id + ", label=" + label + ", brokerId=" + brokerId + ", commandTopic=" + commandTopic
                + ", onPayload=" + onPayload + ", offPayload=" + offPayload + ", stateTopic=" + stateTopic
                + ", stateJsonPath=" + stateJsonPath + ", icon=" + icon + ", clusterId=" + clusterId
                + ", displayOrder=" + displayOrder + ")";
    }
}
