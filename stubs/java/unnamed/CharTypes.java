// Stand-in for kotlinx.serialization: CharSerializer's descriptor ("kotlin.Char").
package unnamed;

public final class CharTypes {
    public static final SchemaDescriptor INSTANCE = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    private CharTypes() {
    }
}
