// Stand-in for kotlinx.serialization: ClassSerialDescriptorBuilder, collects the elements of a descriptor being built.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorBuilder {
    public final String serialName;
    public List annotations = EmptyList.INSTANCE;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SchemaDescriptor> elementDescriptors = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();
    private final Set<String> names = new HashSet<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Records no per-element annotations, unlike kotlinx.serialization, whose element also takes
     * and stores an annotation list for each element.
     */
    public void element(String name, SchemaDescriptor descriptor, boolean optional) {
        if (!names.add(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
        elementOptionality.add(optional);
    }

    /** Adds a required element (kotlinx's element with its default arguments). */
    public static void element(DescriptorBuilder builder, String name, SchemaDescriptor descriptor) {
        builder.element(name, descriptor, false);
    }
}
