// Stand-in for kotlinx.serialization.json: JsonTreeEncoder, writes a value into a JSON element tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JsonTreeEncoder implements JsonEncoder {
    private static final byte VALUE = 0;
    private static final byte OBJECT = 1;
    private static final byte LIST = 2;
    private static final byte MAP = 3;

    private final JsonCodec json;
    private final JsonTreeEncoder parent;
    /** The element name this structure fills in its parent object. */
    private final String slotInParent;
    private final byte mode;
    private final LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
    private final ArrayList<JsonElement> items = new ArrayList<>();
    private JsonElement result;
    private String elementName;
    private String mapKey;

    public JsonTreeEncoder(JsonCodec json) {
        this(json, null, null, VALUE);
    }

    private JsonTreeEncoder(JsonCodec json, JsonTreeEncoder parent, String slotInParent, byte mode) {
        this.json = json;
        this.parent = parent;
        this.slotInParent = slotInParent;
        this.mode = mode;
    }

    /** The element written to this (top-level) encoder. */
    public JsonElement result() {
        if (result == null) {
            throw new IllegalStateException("No value was encoded");
        }
        return result;
    }

    private void put(JsonElement element) {
        switch (mode) {
            case VALUE:
                result = element;
                break;
            case OBJECT:
                if (elementName == null) {
                    throw new IllegalStateException("A value was written outside of an element");
                }
                if (!(element instanceof ToggleSerializerCompanion) || json.config.explicitNulls) {
                    fields.put(elementName, element);
                }
                elementName = null;
                break;
            case LIST:
                items.add(element);
                break;
            default:
                if (mapKey == null) {
                    if (!(element instanceof JsonPrimitiveBase)) {
                        throw new ValidationException("Value of type '" + element.getClass().getSimpleName()
                                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind");
                    }
                    mapKey = ((JsonPrimitiveBase) element).getContent();
                } else {
                    fields.put(mapKey, element);
                    mapKey = null;
                }
        }
    }

    private void deliver(String slot, JsonElement element) {
        if (mode == OBJECT) {
            elementName = slot;
        }
        put(element);
    }

    private void at(SchemaDescriptor descriptor, int index) {
        if (mode == OBJECT) {
            elementName = descriptor.elementName(index);
        }
    }

    private static double checkFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ValidationException("Unexpected special floating-point value " + value
                    + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
        }
        return value;
    }

    @Override
    public void encodeString(String value) {
        put(JsonValues.ofString(value));
    }

    @Override
    public void encodeInt(int value) {
        put(JsonValues.ofNumber(value));
    }

    @Override
    public void encodeLong(long value) {
        put(JsonValues.ofNumber(value));
    }

    @Override
    public void encodeDouble(double value) {
        put(JsonValues.ofNumber(checkFinite(value)));
    }

    @Override
    public void encodeBoolean(boolean value) {
        put(JsonValues.ofBoolean(value));
    }

    @Override
    public void encodeChar(char value) {
        put(JsonValues.ofString(String.valueOf(value)));
    }

    @Override
    public void encodeNull() {
        put(ToggleSerializerCompanion.INSTANCE);
    }

    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public void encodeEnum(SchemaDescriptor enumDescriptor, int index) {
        put(JsonValues.ofString(enumDescriptor.elementName(index)));
    }

    /** Sealed values become an object whose first key is the class discriminator ("type"). */
    @Override
    public void encodeSerializableValue(KSerializer2 serializer, Object value) {
        if (!(serializer instanceof SealedSerializer)) {
            serializer.serialize(this, value);
            return;
        }
        SealedSerializer sealed = (SealedSerializer) serializer;
        KSerializer2 actual = sealed.findSerializer(value);
        String actualName = actual.getDescriptor().name();
        JsonElement body = json.encodeToElement(actual, value);
        String discriminator = json.config.classDiscriminator;
        if (!(body instanceof JsonMap)) {
            throw new ValidationException("Class with serial name " + actualName
                    + " cannot be serialized polymorphically because it is not represented as a JSON object");
        }
        if (((JsonMap) body).containsKey(discriminator)) {
            throw new ValidationException("Sealed class '" + actualName + "' cannot be serialized as base class '" + sealed.serialName
                    + "' because it has property name that conflicts with JSON class discriminator '" + discriminator + "'.");
        }
        LinkedHashMap<Object, Object> content = new LinkedHashMap<>();
        content.put(discriminator, JsonValues.ofString(actualName));
        content.putAll((JsonMap) body);
        put(new JsonMap(content));
    }

    @Override
    public Encoder beginStructure(SchemaDescriptor descriptor) {
        DescriptorKind kind = descriptor.kind();
        byte childMode = kind == StructureKind.LIST ? LIST : kind == StructureKind.MAP ? MAP : OBJECT;
        String slot = elementName;
        elementName = null;
        return new JsonTreeEncoder(json, this, slot, childMode);
    }

    @Override
    public Encoder beginCollection(SchemaDescriptor descriptor, int size) {
        return beginStructure(descriptor);
    }

    @Override
    public void endStructure(SchemaDescriptor descriptor) {
        if (parent == null) {
            throw new IllegalStateException("endStructure without beginStructure for " + descriptor.name());
        }
        if (mapKey != null) {
            throw new IllegalStateException("Map key '" + mapKey + "' has no value");
        }
        parent.deliver(slotInParent, mode == LIST ? new JsonArray(items) : new JsonMap(fields));
    }

    @Override
    public boolean shouldEncodeDefaults(SchemaDescriptor descriptor) {
        return json.config.encodeDefaults;
    }

    @Override
    public void encodeStringElement(SchemaDescriptor descriptor, int index, String value) {
        at(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeInt(int index, int value, SchemaDescriptor descriptor) {
        at(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SchemaDescriptor descriptor, int index, long value) {
        at(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeBooleanElement(SchemaDescriptor descriptor, int index, boolean value) {
        at(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object value) {
        at(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeNullableSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object value) {
        at(descriptor, index);
        if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public void beginElement(SchemaDescriptor descriptor, int index) {
        at(descriptor, index);
    }

    @Override
    public void writeChar(char value) {
        encodeChar(value);
    }
}
