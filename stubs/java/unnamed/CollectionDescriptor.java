// Stand-in for kotlinx.serialization: ListLikeDescriptor and MapLikeDescriptor, what the list and map descriptors share.
package unnamed;

import java.util.List;

/**
 * Elements are named by their index, take any non-negative index, are never optional and carry no
 * annotations; the subclass gives the element count and the element descriptors.
 */
public abstract class CollectionDescriptor implements SchemaDescriptor {
    public final String serialName;
    public final DescriptorKind kind;

    protected CollectionDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    protected final void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
    }

    @Override
    public int indexOf(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid " + (kind == StructureKind.MAP ? "map" : "list") + " index");
        }
    }

    @Override
    public String name() {
        return serialName;
    }

    @Override
    public DescriptorKind kind() {
        return kind;
    }

    @Override
    public String elementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public List elementAnnotations(int index) {
        checkIndex(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }
}
