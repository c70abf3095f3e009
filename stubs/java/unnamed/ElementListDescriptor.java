// Stand-in for kotlinx.serialization: ArrayListClassDesc, the list descriptor whose one element type repeats at every index.
package unnamed;

import java.util.List;

public final class ElementListDescriptor implements SchemaDescriptor {
    public final String serialName;
    public final SchemaDescriptor elementDescriptor;

    public ElementListDescriptor(SchemaDescriptor elementDescriptor) {
        this("kotlin.collections.ArrayList", elementDescriptor);
    }

    public ElementListDescriptor(String serialName, SchemaDescriptor elementDescriptor) {
        this.serialName = serialName;
        this.elementDescriptor = elementDescriptor;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
    }

    @Override
    public int indexOf(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public String name() {
        return serialName;
    }

    @Override
    public DescriptorKind kind() {
        return StructureKind.LIST;
    }

    @Override
    public int elementCount() {
        return 1;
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
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public String toString() {
        return serialName + "(" + elementDescriptor.name() + ")";
    }
}
