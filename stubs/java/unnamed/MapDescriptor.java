// Stand-in for kotlinx.serialization: LinkedHashMapClassDesc, the map descriptor with keys at even and values at odd indices.
package unnamed;

import java.util.List;

public final class MapDescriptor implements SchemaDescriptor {
    public final SchemaDescriptor keyDescriptor;
    public final SchemaDescriptor valueDescriptor;

    public MapDescriptor(SchemaDescriptor keyDescriptor, SchemaDescriptor valueDescriptor) {
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + name() + " expects only non-negative indices");
        }
    }

    @Override
    public int indexOf(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    @Override
    public String name() {
        return "kotlin.collections.LinkedHashMap";
    }

    @Override
    public DescriptorKind kind() {
        return StructureKind.MAP;
    }

    @Override
    public int elementCount() {
        return 2;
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
    public SchemaDescriptor elementDescriptor(int index) {
        checkIndex(index);
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public String toString() {
        return name() + "(" + keyDescriptor.name() + ", " + valueDescriptor.name() + ")";
    }
}
