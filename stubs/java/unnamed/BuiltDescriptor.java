// Stand-in for kotlinx.serialization: SerialDescriptorImpl of buildSerialDescriptor, a descriptor made by a DescriptorBuilder.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads element data from arrays filled once from the builder and finds names through a
 * name-to-index map; unlike kotlinx.serialization's SerialDescriptorImpl, it gives an empty list
 * for every element's annotations, and its equality compares element names rather than the serial
 * names and kinds of the element descriptors.
 */
public final class BuiltDescriptor implements SchemaDescriptor, NameSetProvider {
    public final String serialName;
    public final DescriptorKind kind;
    public final SchemaDescriptor[] typeParameters;
    private final List annotations;
    private final String[] names;
    private final SchemaDescriptor[] descriptors;
    private final boolean[] optional;
    private final Map<String, Integer> indexByName = new HashMap<>();

    public BuiltDescriptor(String serialName, DescriptorKind kind, SchemaDescriptor[] typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.annotations = builder.annotations;
        this.names = builder.elementNames.toArray(new String[0]);
        this.descriptors = builder.elementDescriptors.toArray(new SchemaDescriptor[0]);
        this.optional = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            optional[i] = builder.elementOptionality.get(i);
            indexByName.put(names[i], i);
        }
    }

    @Override
    public int indexOf(String name) {
        Integer index = indexByName.get(name);
        return index == null ? StructureDecoder.UNKNOWN_NAME : index;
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
        return names.length;
    }

    @Override
    public String elementName(int index) {
        return names[index];
    }

    @Override
    public List getAnnotations() {
        return annotations;
    }

    @Override
    public List elementAnnotations(int index) {
        return EmptyList.INSTANCE;
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        return descriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public Set getElementNames() {
        return indexByName.keySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuiltDescriptor)) {
            return false;
        }
        BuiltDescriptor that = (BuiltDescriptor) other;
        return serialName.equals(that.serialName) && Arrays.equals(typeParameters, that.typeParameters)
                && Arrays.equals(names, that.names);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(serialName).append('(');
        for (int i = 0; i < names.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(names[i]).append(": ").append(descriptors[i].name());
        }
        return text.append(')').toString();
    }
}
