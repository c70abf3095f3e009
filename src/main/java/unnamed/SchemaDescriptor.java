/*
 * Describes a serialized type: its name, its kind, and indexed elements with their names,
 * annotations, nested descriptors and optionality. isInline, isNullable and getAnnotations default
 * to false, false and an empty list.
 */
package unnamed;

import java.util.List;

public interface SchemaDescriptor {
    public default boolean isInline() {
        return false;
    }

    public default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    public default boolean isNullable() {
        return false;
    }

    public int indexOf(String name);

    public String name();

    public DescriptorKind kind();

    public int elementCount();

    public String elementName(int index);

    public List elementAnnotations(int index);

    public SchemaDescriptor elementDescriptor(int index);

    public boolean isElementOptional(int index);
}
