/*
 * Immutable device entry for a button that sends a payload to a command topic on a broker. The
 * mask constructor builds it from decoded fields and fills in defaults for absent optional ones,
 * while the plain constructor and copy$default build it directly. equals, hashCode and toString
 * all cover the same eight fields.
 */
package unnamed;

public final class Button extends DeviceEntry {
    public static final ButtonCompanion Companion = new ButtonCompanion();
    /**
     * Holds one child serializer slot per property in declaration order; only slot 5, the icon,
     * has one, created lazily in PUBLICATION mode.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, CoroutineRunner.createLazy(LazyMode.PUBLICATION, new IconSerializerFactory((byte) 0)), null, null};
    public final String brokerId;
    public final String clusterId;
    public final String commandTopic;
    public final int displayOrder;
    public final String id;
    public final Icon icon;
    public final String label;
    public final String payload;

    public Button(int mask, String id, String label, String brokerId, String commandTopic, String payload, Icon icon, String clusterId, int displayOrder) {
        // Bits 1, 2, 4 and 8 mark id, label, brokerId and commandTopic as present, and all four
        // are required; for example, mask 7 lacks commandTopic and takes this path.
        if (15 != (mask & 15)) {
            RuntimeHelpers.throwMissingFields(mask, 15, ButtonSerializer.INSTANCE.getDescriptor());
            // Ends the constructor here whatever throwMissingFields does, so no field is assigned
            // from an incomplete mask.
            throw null;
        }
        this.id = id;
        this.label = label;
        this.brokerId = brokerId;
        this.commandTopic = commandTopic;
        // Optional fields take defaults when their bit is clear: mask 15 gives payload "", icon
        // POWER, clusterId "" and displayOrder Integer.MAX_VALUE, while mask 31 keeps the given
        // payload.
        this.payload = (mask & 16) == 0 ? "" : payload;
        this.icon = (mask & 32) == 0 ? Icon.POWER : icon;
        this.clusterId = (mask & 64) == 0 ? "" : clusterId;
        this.displayOrder = (mask & 128) == 0 ? Integer.MAX_VALUE : displayOrder;
    }

    public Button(String id, String label, String brokerId, String commandTopic, String payload, Icon icon, String clusterId, int displayOrder) {
        // getClass throws NullPointerException on null, so these five arguments must be non-null;
        // id and label are not checked.
        brokerId.getClass();
        commandTopic.getClass();
        payload.getClass();
        icon.getClass();
        clusterId.getClass();
        this.id = id;
        this.label = label;
        this.brokerId = brokerId;
        this.commandTopic = commandTopic;
        this.payload = payload;
        this.icon = icon;
        this.clusterId = clusterId;
        this.displayOrder = displayOrder;
    }

    /**
     * A set bit keeps the original value: 1 for id, 8 for commandTopic, 64 for clusterId and 128
     * for displayOrder. label, brokerId, payload and icon always come from button. With mask 129
     * the copy keeps id and displayOrder and takes the passed commandTopic and clusterId.
     */
    public static Button copy$default(Button button, String id, String commandTopic, String clusterId, int displayOrder, int mask) {
        if ((mask & 1) != 0) {
            id = button.id;
        }
        if ((mask & 8) != 0) {
            commandTopic = button.commandTopic;
        }
        if ((mask & 64) != 0) {
            clusterId = button.clusterId;
        }
        String newCommandTopic = commandTopic;
        String newClusterId = clusterId;
        if ((mask & 128) != 0) {
            displayOrder = button.displayOrder;
        }
        return new Button(id, button.label, button.brokerId, newCommandTopic, button.payload, button.icon, newClusterId, displayOrder);
    }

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
        if (!(other instanceof Button)) {
            return false;
        }
        Button button = (Button) other;
        if (!Objects2.areEqual(this.id, button.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, button.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.brokerId, button.brokerId)) {
            return false;
        }
        if (!Objects2.areEqual(this.commandTopic, button.commandTopic)) {
            return false;
        }
        if (!Objects2.areEqual(this.payload, button.payload)) {
            return false;
        }
        // icon is compared by reference, unlike the string fields.
        if (this.icon != button.icon) {
            return false;
        }
        if (!Objects2.areEqual(this.clusterId, button.clusterId)) {
            return false;
        }
        return this.displayOrder == button.displayOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, passing 31 to HashUtil.mixString at each
        // step, so buttons that compare equal get the same hash.
        int hash = HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(this.id.hashCode() * 31, 31, this.label), 31, this.brokerId), 31, this.commandTopic), 31, this.payload);
        int combine = HashUtil.mixString((this.icon.hashCode() + hash) * 31, 31, this.clusterId);
        return Integer.hashCode(this.displayOrder) + combine;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String label = this.label;
        String brokerId = this.brokerId;
        String commandTopic = this.commandTopic;
        String payload = this.payload;
        return "Button(id=" + id + ", label=" + label + ", brokerId=" + brokerId + ", commandTopic=" + commandTopic + ", payload=" + payload + ", icon=" + this.icon + ", clusterId=" + this.clusterId + ", displayOrder=" + this.displayOrder + ")";
    }
}
