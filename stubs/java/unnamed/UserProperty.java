// Stand-in for HiveMQ MQTT client: MqttUserPropertyImpl, one name/value user property (identifier 0x26).
package unnamed;

/**
 * One MQTT user property, encoded as identifier byte 0x26 then two length-prefixed strings.
 */
public final class UserProperty {
    public final Utf8String name;
    public final Utf8String value;

    public UserProperty(Utf8String name, Utf8String value) {
        this.name = name;
        this.value = value;
    }

    public int encodedLength() {
        return 1 + name.encodedByteLength() + value.encodedByteLength();
    }

    public void encode(ChunkBuffer out) {
        out.writeByte(0x26);
        name.encode(out);
        value.encode(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserProperty && name.equals(((UserProperty) o).name) && value.equals(((UserProperty) o).value);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + value.hashCode();
    }

    @Override
    public String toString() {
        return "(" + name + ", " + value + ")";
    }
}
