/*
 * Describes the JSON array type to the serializer as a LIST-kind schema with a fixed serial name
 * and one element slot. Index-based lookups go to an ElementListDescriptor built over the element
 * serializer's descriptor. Annotations always come back empty, and the type reports itself as
 * never nullable, never inline and with no optional elements.
 */
package unnamed;

import java.util.List;

public final class JsonArrayDescriptor implements SchemaDescriptor {
    /**
     * Shared instance; the class keeps no per-instance state beyond the delegate.
     */
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

    public final ElementListDescriptor delegate = new ElementListDescriptor(ElementSerializer.descriptor);

    public JsonArrayDescriptor() {
    }

    @Override
    public int indexOf(String name) {
        return delegate.indexOf(name);
    }

    @Override
    public String name() {
        return SERIAL_NAME;
    }

    @Override
    public DescriptorKind kind() {
        return StructureKind.LIST;
    }

    @Override
    public int elementCount() {
        // A list descriptor has a single element slot that describes every item.
        return 1;
    }

    @Override
    public String elementName(int index) {
        return delegate.elementName(index);
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List elementAnnotations(int index) {
        // The delegate is still called with the index, but its result is discarded and the empty
        // list is returned.
        delegate.elementAnnotations(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        return delegate.elementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        // As with the annotations, the delegate's answer is ignored and the element is reported as
        // required.
        delegate.isElementOptional(index);
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
