// Stand-in for kotlinx.serialization: SealedClassSerializer, picks the subclass serializer by class or by serial name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SealedSerializer implements KSerializer2 {
    public final String serialName;
    public final Class baseClass;
    public List annotations = EmptyList.INSTANCE;
    /** Subclass serial name -> its serializer. */
    public final Map serializersByName = new LinkedHashMap();
    /** Subclass -> its serializer. */
    public final Map serializersByClass = new LinkedHashMap();
    private final LazyValue descriptor;

    public SealedSerializer(String serialName, Class baseClass, Class[] subclasses, KSerializer2[] subclassSerializers) {
        if (subclasses.length != subclassSerializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + baseClass.getSimpleName() + " should be marked @Serializable");
        }
        this.serialName = serialName;
        this.baseClass = baseClass;
        for (int i = 0; i < subclasses.length; i++) {
            String name = subclassSerializers[i].getDescriptor().name();
            if (serializersByName.containsKey(name)) {
                throw new IllegalStateException("Multiple sealed subclasses of '" + baseClass.getName() + "' have the same serial name '" + name + "'");
            }
            serializersByName.put(name, subclassSerializers[i]);
            serializersByClass.put(subclasses[i], subclassSerializers[i]);
        }
        SealedSerializer self = this;
        this.descriptor = new LazyValue(() -> SerialDescriptors.build(serialName, DescriptorKind.SEALED,
                new SchemaDescriptor[0], new SealedDescriptorBuilder(self, (byte) 0)));
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return (SchemaDescriptor) descriptor.getValue();
    }

    /** The serializer of the value's class; fails for a class outside the sealed hierarchy. */
    public KSerializer2 findSerializer(Object value) {
        // Only the subclasses passed to the constructor are searched, whereas the library's
        // SealedClassSerializer falls back to the encoder's serializers module before failing.
        KSerializer2 serializer = (KSerializer2) serializersByClass.get(value.getClass());
        if (serializer == null) {
            throw new ValidationException("Serializer for subclass '" + value.getClass().getSimpleName()
                    + "' is not found in the polymorphic scope of '" + baseClass.getSimpleName() + "'.");
        }
        return serializer;
    }

    /** The serializer of a subclass serial name; fails for a name it does not know. */
    public KSerializer2 findByName(String subclassName) {
        // Likewise there is no fallback to the decoder's serializers module for an unknown name,
        // unlike the library.
        KSerializer2 serializer = (KSerializer2) serializersByName.get(subclassName);
        if (serializer == null) {
            throw new ValidationException("Serializer for subclass '" + subclassName
                    + "' is not found in the polymorphic scope of '" + baseClass.getSimpleName() + "'.");
        }
        return serializer;
    }

    /** The format-neutral form: a structure of the subclass name ("type") and the value. */
    @Override
    public void serialize(Encoder encoder, Object value) {
        KSerializer2 actual = findSerializer(value);
        SchemaDescriptor desc = getDescriptor();
        Encoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, actual.getDescriptor().name());
        composite.encodeSerializableElement(desc, 1, actual, value);
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(desc);
        String type = null;
        Object value = null;
        int index;
        // There is no decodeSequentially shortcut, unlike the library's polymorphic deserializer,
        // which reads the type and then the value in order when the decoder allows it.
        while ((index = composite.decodeElementIndex(desc)) != StructureDecoder.DECODE_DONE) {
            if (index == 0) {
                type = composite.decodeStringElement(desc, 0);
            } else if (index == 1) {
                if (type == null) {
                    throw new IllegalArgumentException("Cannot read polymorphic value before its type token");
                }
                value = composite.decodeSerializableElement(desc, 1, findByName(type), null);
            } else {
                throw new ValidationException("Invalid index in polymorphic deserialization of " + (type == null ? "unknown class" : type) + "\n Expected 0, 1 or DECODE_DONE(-1), but found " + index);
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("Polymorphic value has not been read for class " + type);
        }
        composite.endStructure(desc);
        return value;
    }
}
