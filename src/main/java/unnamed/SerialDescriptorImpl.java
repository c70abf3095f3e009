/*
 * Describes a serializable class: its serial name, a fixed number of elements, and each element's
 * name, optional flag and annotations. Elements are filled in order by addElement. Until the last
 * one is added, indexByName stays an empty map, so indexOf finds nothing and getElementNames is
 * empty. Child descriptors, type-parameter descriptors and the hash code are each built on first
 * use by a DescriptorLazyInit tagged 0, 1 or 2. Equality compares the name, the type parameters,
 * the element count, and the name and kind of each element's descriptor.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialDescriptorImpl implements SchemaDescriptor, NameSetProvider {
    public final String serialName;
    public final GeneratedSerializer kind;
    public final int elementCount;
    /**
     * Index of the last element added; -1 means none yet, and addElement increments before
     * writing, so the first element lands at 0.
     */
    public int position;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public Map indexByName;
    public final LazyValue childDescriptors;
    public final LazyValue typeParameterDescriptors;
    public final LazyValue hashCodeValue;

    public SerialDescriptorImpl(String serialName, GeneratedSerializer kind, int elementCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCount;
        this.position = -1;
        String[] names = new String[elementCount];
        for (int i = 0; i < elementCount; i++) {
            // Every slot holds this placeholder until addElement fills it.
            String value = "[UNINITIALIZED]";
            names[i] = value;
        }
        this.elementNames = names;
        int count = this.elementCount;
        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        this.indexByName = EmptyMap.INSTANCE;
        LazyMode mode = LazyMode.PUBLICATION;

        DescriptorLazyInit childrenLazy = new DescriptorLazyInit(this, (byte) 0);
        this.childDescriptors = CoroutineRunner.createLazy(mode, childrenLazy);

        DescriptorLazyInit typeParamsLazy = new DescriptorLazyInit(this, (byte) 1);
        this.typeParameterDescriptors = CoroutineRunner.createLazy(mode, typeParamsLazy);

        DescriptorLazyInit hashLazy = new DescriptorLazyInit(this, (byte) 2);
        this.hashCodeValue = CoroutineRunner.createLazy(mode, hashLazy);
    }

    @Override
    public final int indexOf(String name) {
        name.getClass();
        // Unknown names and calls made before all elements are added both return -3.
        Integer idx = (Integer) indexByName.get(name);
        if (idx != null) {
            return idx;
        } else {
            return -3;
        }
    }

    @Override
    public final String name() { return serialName; }

    @Override
    public DescriptorKind kind() { return StructureKind.CLASS; }

    @Override
    public final int elementCount() { return elementCount; }

    @Override
    public final String elementName(int index) { return elementNames[index]; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Only another SerialDescriptorImpl can compare equal, even when some other
        // SchemaDescriptor has the same structure.
        if (other instanceof SerialDescriptorImpl) {
            SchemaDescriptor innerDesc = (SchemaDescriptor) other;
            String name = innerDesc.name();
            if (serialName.equals(name)) {
                SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) other;
                if (Arrays.equals((SchemaDescriptor[])typeParameterDescriptors.getValue(), (SchemaDescriptor[])otherImpl.typeParameterDescriptors.getValue())) {
                    int otherCount = innerDesc.elementCount();
                    int count = elementCount;
                    if (count == otherCount) {
                        for (int i = 0; i < count; i++) {
                            // Reading element descriptors forces the child-descriptor lazy value
                            // on both sides.
                            if (!Objects2.areEqual(elementDescriptor(i).name(), innerDesc.elementDescriptor(i).name())
                                    || !Objects2.areEqual(elementDescriptor(i).kind(), innerDesc.elementDescriptor(i).kind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Set getElementNames() { return indexByName.keySet(); }

    @Override
    public final List getAnnotations() { return EmptyList.INSTANCE; }

    @Override
    public int hashCode() { return ((Number) hashCodeValue.getValue()).intValue(); }

    @Override
    public final List elementAnnotations(int index) {
        List ann = elementAnnotations[index];
        // An empty annotation slot is reported as an empty list rather than null.
        return ann == null ? EmptyList.INSTANCE : ann;
    }

    @Override
    public SchemaDescriptor elementDescriptor(int index) {
        // The child serializer array is built lazily on first access; the element's descriptor
        // comes from its serializer.
        KSerializer2 entry = ((KSerializer2[])childDescriptors.getValue())[index];
        return entry.getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) { return elementOptional[index]; }

    public final void addElement(String name, boolean optional) {
        // A null name throws here before position or any array changes. Calling this more than
        // elementCount times indexes past the arrays and throws.
        name.getClass();
        int nextPos = position + 1;
        this.position = nextPos;
        elementNames[nextPos] = name;
        elementOptional[nextPos] = optional;
        elementAnnotations[nextPos] = null;

        // Once the last element is added, build the name-to-index lookup
        if (nextPos == elementCount - 1) {
            HashMap map = new HashMap();
            int count = elementCount;
            for (int i = 0; i < count; i++) {
                // With duplicate names the later index wins: names a, b, a map a to 2.
                map.put(elementNames[i], i);
            }
            indexByName = map;
        }
    }

    @Override
    public String toString() { return ErrorFactory.describe(this); }
}
