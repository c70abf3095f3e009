// Stand-in for kotlinx.serialization: PrimitiveKind, the kinds of single-value descriptors, told apart by a tag.
package unnamed;

public final class PrimitiveKind extends DescriptorKind {
    private static final String[] NAMES = {"BOOLEAN", "BYTE", "CHAR", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "STRING"};

    public static final PrimitiveKind BOOLEAN = new PrimitiveKind((byte) 0);
    public static final PrimitiveKind BYTE = new PrimitiveKind((byte) 1);
    public static final PrimitiveKind CHAR = new PrimitiveKind((byte) 2);
    public static final PrimitiveKind SHORT = new PrimitiveKind((byte) 3);
    public static final PrimitiveKind INT = new PrimitiveKind((byte) 4);
    public static final PrimitiveKind LONG = new PrimitiveKind((byte) 5);
    public static final PrimitiveKind FLOAT = new PrimitiveKind((byte) 6);
    public static final PrimitiveKind DOUBLE = new PrimitiveKind((byte) 7);
    public static final PrimitiveKind STRING = new PrimitiveKind((byte) 8);

    public final byte tag;

    /**
     * Unlike kotlinx.serialization's nine fixed objects, any tag makes a kind here; outside 0..8
     * it is named PrimitiveKind(tag).
     */
    public PrimitiveKind(byte tag) {
        super(tag >= 0 && tag < NAMES.length ? NAMES[tag] : "PrimitiveKind(" + tag + ")");
        this.tag = tag;
    }
}
