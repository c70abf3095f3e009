// Stand-in for kotlinx.serialization.json: defer { }, a descriptor computed on first use (breaks the JsonElement descriptors' cycle).
package unnamed;

import java.util.List;

public final class DeferredDescriptor implements SchemaDescriptor {
    private final LazyValue original;

    public DeferredDescriptor(Labelled compute) {
        this.original = new LazyValue(compute);
    }

    private SchemaDescriptor original() {
        return (SchemaDescriptor) original.getValue();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public int indexOf(String name) {
        return original().indexOf(name);
    }

    @Override
    public String name() {
        return original().name();
    }

    @Override
    public DescriptorKind kind() {
        return original().kind();
    }

    @Override
    public int elementCount() {
        return original().elementCount();
    }

    @Override
    public String elementName(int index) {
        return original().elementName(index);
    }

    @Override
    public List elementAnnotations(int index) {
        return original().elementAnnotations(index);
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        return original().elementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
