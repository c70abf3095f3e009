// Stand-in for kotlinx.serialization: LinkedHashMapClassDesc, the map descriptor with keys at even and values at odd indices.
package unnamed;

public final class MapDescriptor extends CollectionDescriptor {
    public final SchemaDescriptor keyDescriptor;
    public final SchemaDescriptor valueDescriptor;

    public MapDescriptor(SchemaDescriptor keyDescriptor, SchemaDescriptor valueDescriptor) {
        super("kotlin.collections.LinkedHashMap", StructureKind.MAP);
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public int elementCount() {
        return 2;
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        checkIndex(index);
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    @Override
    public String toString() {
        // Prints each element descriptor's name(), unlike kotlinx.serialization, which prints the
        // key and value descriptors themselves.
        return serialName + "(" + keyDescriptor.name() + ", " + valueDescriptor.name() + ")";
    }
}
