// Stand-in for HiveMQ MQTT client: MqttUserPropertiesImpl, the user properties of a packet.
package unnamed;

public final class UserProperties {
    public static final UserProperties DEFAULT = new UserProperties(ImmutableLists.EMPTY);

    public final ImmutableList entries;

    public UserProperties(ImmutableList entries) {
        this.entries = entries;
    }

    /** The properties a decoder collected; a null builder means there were none. */
    public static UserProperties of(ArrayBuilder builder) {
        return builder == null ? DEFAULT : new UserProperties(builder.build());
    }

    /** Bytes the properties take in a property block. */
    public int encodedSize() {
        int size = 0;
        for (int i = 0; i < entries.size(); i++) {
            size += ((UserProperty) entries.get(i)).encodedLength();
        }
        return size;
    }

    public void writeTo(ChunkBuffer out) {
        for (int i = 0; i < entries.size(); i++) {
            ((UserProperty) entries.get(i)).encode(out);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserProperties && entries.equals(((UserProperties) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
