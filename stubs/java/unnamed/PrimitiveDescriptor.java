// Stand-in for kotlinx.serialization: PrimitiveSerialDescriptor, the element-less descriptor of a single value.
package unnamed;

import java.util.List;

/**
 * Unlike kotlinx.serialization's primitive descriptor, which counts as equal to another with the
 * same serial name and kind, this stub does not override equals or hashCode. Two of its
 * descriptors therefore match only when they are the same object.
 */
public final class PrimitiveDescriptor implements SchemaDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    private IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor " + serialName + " does not have elements");
    }

    @Override
    public int indexOf(String name) {
        throw noElements();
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
    public int elementCount() {
        return 0;
    }

    @Override
    public String elementName(int index) {
        throw noElements();
    }

    @Override
    public List elementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
