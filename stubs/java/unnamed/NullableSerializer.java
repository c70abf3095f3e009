// Stand-in for kotlinx.serialization: NullableSerializer (.nullable), writes null as the format's null.
package unnamed;

import java.util.List;

/**
 * Has no equals, so two wrappers of one serializer differ here, unlike kotlinx.serialization's
 * NullableSerializer, which compares the wrapped serializers.
 */
public final class NullableSerializer implements KSerializer2 {
    public final KSerializer2 serializer;
    private final SchemaDescriptor descriptor;

    public NullableSerializer(KSerializer2 serializer) {
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(serializer) : decoder.decodeNull();
    }

    /** The wrapped descriptor, marked nullable. */
    static final class NullableDescriptor implements SchemaDescriptor {
        /**
         * Without equals and hashCode these descriptors match only themselves;
         * kotlinx.serialization's nullable descriptor equals any other that wraps an equal
         * descriptor.
         */
        final SchemaDescriptor original;

        NullableDescriptor(SchemaDescriptor original) {
            this.original = original;
        }

        @Override
        public boolean isNullable() {
            return true;
        }

        @Override
        public List getAnnotations() {
            return original.getAnnotations();
        }

        @Override
        public int indexOf(String name) {
            return original.indexOf(name);
        }

        @Override
        public String name() {
            return original.name() + "?";
        }

        @Override
        public DescriptorKind kind() {
            return original.kind();
        }

        @Override
        public int elementCount() {
            return original.elementCount();
        }

        @Override
        public String elementName(int index) {
            return original.elementName(index);
        }

        @Override
        public List elementAnnotations(int index) {
            return original.elementAnnotations(index);
        }

        @Override
        public SchemaDescriptor elementDescriptor(int index) {
            return original.elementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return original.isElementOptional(index);
        }
    }
}
