// Stand-in for kotlinx.serialization: EnumSerializer, writes an enum constant by its name.
package unnamed;

public final class EnumSerializer implements KSerializer2 {
    public final Enum[] values;
    private final SchemaDescriptor descriptor;

    public EnumSerializer(String serialName, Enum[] values) {
        this.values = values;
        this.descriptor = SerialDescriptors.build(serialName, DescriptorKind.ENUM, new SchemaDescriptor[0], builder -> {
            for (Enum value : values) {
                DescriptorBuilder.element((DescriptorBuilder) builder, value.name(),
                        SerialDescriptors.build(serialName + "." + value.name(), StructureKind.OBJECT, new SchemaDescriptor[0]));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                encoder.encodeEnum(descriptor, i);
                return;
            }
        }
        // The message ends after the enum's name, whereas kotlinx goes on to list the allowed
        // values.
        throw new ValidationException(value + " is not a valid enum " + descriptor.name());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new ValidationException(index + " is not among valid " + descriptor.name() + " enum values, values size is " + values.length);
        }
        return values[index];
    }
}
