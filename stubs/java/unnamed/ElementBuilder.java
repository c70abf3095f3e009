// Stand-in for kotlinx.serialization: PrimitiveArrayBuilder, a growable buffer that a primitive array serializer fills.
package unnamed;

public abstract class ElementBuilder {
    /** Grows the buffer to hold at least capacity items. */
    public abstract void ensureCapacity(int capacity);

    /** How many items were added. */
    public abstract int position();

    /** The filled part as a primitive array. */
    public abstract Object build();

    /** Makes room for one more item. */
    public static void ensureCapacity(ElementBuilder builder) {
        builder.ensureCapacity(builder.position() + 1);
    }
}
