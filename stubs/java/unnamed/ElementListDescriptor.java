// Stand-in for kotlinx.serialization: ArrayListClassDesc, the list descriptor whose one element type repeats at every index.
package unnamed;

public final class ElementListDescriptor extends CollectionDescriptor {
    public final SchemaDescriptor elementDescriptor;

    public ElementListDescriptor(SchemaDescriptor elementDescriptor) {
        this("kotlin.collections.ArrayList", elementDescriptor);
    }

    public ElementListDescriptor(String serialName, SchemaDescriptor elementDescriptor) {
        super(serialName, StructureKind.LIST);
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public int elementCount() {
        return 1;
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    @Override
    public String toString() {
        // Prints only the element's name(), whereas kotlinx prints the element descriptor's own
        // toString, so the text can differ.
        return serialName + "(" + elementDescriptor.name() + ")";
    }
}
