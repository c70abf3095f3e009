// Stand-in for kotlinx.serialization: StructureKind, the kinds of descriptors with elements (class, list, map, object).
package unnamed;

public final class StructureKind extends DescriptorKind {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind LIST = new StructureKind("LIST");
    public static final StructureKind MAP = new StructureKind("MAP");
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private StructureKind(String name) {
        super(name);
    }
}
