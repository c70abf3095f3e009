// Stand-in for kotlinx.serialization: SerialKind, the kind of a descriptor (with the enum, contextual and polymorphic kinds).
package unnamed;

public class DescriptorKind {
    public static final DescriptorKind ENUM = new DescriptorKind("ENUM");
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind("CONTEXTUAL");
    public static final DescriptorKind SEALED = new DescriptorKind("SEALED");
    public static final DescriptorKind OPEN = new DescriptorKind("OPEN");

    private final String name;

    protected DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
