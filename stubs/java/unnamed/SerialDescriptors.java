// Stand-in for kotlinx.serialization: buildSerialDescriptor, makes a descriptor from a builder action.
package unnamed;

public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    public static SchemaDescriptor build(String serialName, DescriptorKind kind, SchemaDescriptor[] typeParameters) {
        return new BuiltDescriptor(serialName, kind, typeParameters, new DescriptorBuilder(serialName));
    }

    /** The action gets the DescriptorBuilder and adds the elements. */
    public static SchemaDescriptor build(String serialName, DescriptorKind kind, SchemaDescriptor[] typeParameters, Invokable builderAction) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new BuiltDescriptor(serialName, kind, typeParameters, builder);
    }
}
