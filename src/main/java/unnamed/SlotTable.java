package unnamed;

/**
 * Context passed to message decoders: an optional slot array and two flags.
 */
public
final class SlotTable {
    /**
     * Null when built with capacity 0; readers must check before indexing.
     */
    public final ClientId[] slots;
    public final boolean              allowNull;
    public final boolean              strict;

    /**
     * @param capacity  number of slots; 0 leaves {@link #slots} null
     */
    public SlotTable(int capacity, boolean allowNull, boolean strict) {
        this.slots = capacity == 0 ? null : new ClientId[capacity];
        this.allowNull = allowNull;
        this.strict = strict;
    }
}
