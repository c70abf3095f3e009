// Stand-in for HiveMQ MQTT client: ImmutableList.Builder, and (merged) MqttDisconnectedContextImpl's fields that ConnectOperation fills.
package unnamed;

import java.util.Arrays;

public final class ArrayBuilder {
    public Object[] items;
    public int size;

    /** Disconnected-context role: who ended the connection (a DisconnectSource code). */
    public int reason;
    /** Disconnected-context role: why the connection ended. */
    public Throwable cause;
    /** Disconnected-context role: the reconnector a listener uses to ask for a reconnect. */
    public Object reconnector;

    public ArrayBuilder() {
        this(4);
    }

    public ArrayBuilder(int capacity) {
        this.items = new Object[Math.max(capacity, 1)];
    }

    public ArrayBuilder add(Object item) {
        Preconditions.checkNotNullLabeled("Immutable list", item);
        reserve(size + 1)[size] = item;
        size++;
        return this;
    }

    /** Grows the backing array to hold at least capacity items and returns it. */
    public Object[] reserve(int capacity) {
        if (items.length < capacity) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
        return items;
    }

    public ImmutableList build() {
        switch (size) {
            case 0:
                return ImmutableLists.EMPTY;
            case 1:
                return new ArrayOrSingletonList(items[0], (byte) 1);
            default:
                return new ArrayOrSingletonList(Arrays.copyOf(items, size), (byte) 0);
        }
    }
}
