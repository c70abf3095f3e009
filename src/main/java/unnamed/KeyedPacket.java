/*
 * Packet base that adds a key to the parent's reason and user properties, and includes that key in
 * both the reason hash and the sameness check.
 */
package unnamed;

import java.util.Objects;

public abstract class KeyedPacket extends ReasonedException {
    public final PacketKey key;

    public KeyedPacket(PacketKey key, Utf8String reason, UserProperties properties) {
        super(reason, properties);
        this.key = key;
    }

    @Override
    public final int hashReason() {
        // Parent hash times 31 plus the key's hash.
        return this.key.hashCode() + (super.hashReason() * 31);
    }

    public final boolean isSameAs(KeyedPacket other) {
        // other must be non-null. The user properties, the reason (compared null-safely) and the
        // key must all match.
        return this.userProperties.equals(other.userProperties)
                && Objects.equals(this.reason, other.reason)
                && this.key.equals(other.key);
    }
}
