/*
 * Holds one channel's settings in final fields. Several int arguments are narrowed to short, and
 * eight booleans are packed into one flags int: connect 0x1, deterministic 0x4, tls 0x8, padding
 * 0x10, locked 0x20, inClient 0x40, muted 0x80, receive 0x100, copy 0x200. No argument sets bit
 * 0x2.
 */
package unnamed;

public final class ChannelSettings {
    public final short id;

    public final ExtraBuffer extra;
    public final int count;
    public final short width;
    public final short height;
    public final short depth;
    public final int flags;
    public final BaseChannel owner;
    /**
     * Volatile and the only non-final field, so a later write from one thread is seen by readers
     * on others.
     */
    public volatile int timestamp;

    public ChannelSettings(
            int id,
            boolean receive,
            boolean copy,
            long timestamp,
            boolean connect,
            int bufferSize,
            int customClass,
            boolean deterministic,
            boolean tls,
            int extraSize,
            int extraType,
            int initialOffset,
            boolean padding,
            boolean locked,
            boolean inClient,
            boolean muted,
            BaseChannel owner) {
        // Example: connect and tls true with every other flag false gives 0x1 | 0x8 = 0x9.
        int flags = (connect ? 1 : 0);
        this.id = (short) id;
        // The long is truncated to its low 32 bits, and the short casts keep only the low 16 bits,
        // so a bufferSize of 70000 becomes 4464.
        this.timestamp = (int) timestamp;
        this.width = (short) bufferSize;
        this.height = (short) customClass;
        this.depth = (short) extraSize;
        this.count = extraType;
        // An offset of zero leaves extra null, so readers must allow for a missing buffer.
        this.extra = initialOffset != 0 ? new ExtraBuffer(initialOffset) : null;
        this.owner = owner;
        if (padding)
            flags |= 0x10;
        if (locked)
            flags |= 0x20;
        if (inClient)
            flags |= 0x40;
        if (muted)
            flags |= 0x80;
        if (deterministic)
            flags |= 0x4;
        if (tls)
            flags |= 0x8;
        if (receive)
            flags |= 0x100;
        if (copy)
            flags |= 0x200;
        this.flags = flags;
    }
}
