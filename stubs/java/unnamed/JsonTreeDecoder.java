// Stand-in for kotlinx.serialization.json: JsonTreeDecoder, reads a value from a JSON element tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Decodes a value from a JSON element tree. The root decoder wraps one element, and beginStructure
 * returns a new decoder over the same element in object, list or map mode. Each element read wraps
 * that child in a fresh decoder. A map is read as alternating key and value indices, with the key
 * given as a quoted string literal.
 */
public final class JsonTreeDecoder implements JsonDecoder, StructureDecoder {
    private static final byte VALUE = 0;
    private static final byte OBJECT = 1;
    private static final byte LIST = 2;
    private static final byte MAP = 3;

    private final JsonCodec json;
    private final JsonElement value;
    private final byte mode;
    private final List<String> keys;
    private int position = -1;

    public JsonTreeDecoder(JsonCodec json, JsonElement value) {
        this(json, value, VALUE);
    }

    private JsonTreeDecoder(JsonCodec json, JsonElement value, byte mode) {
        this.json = json;
        this.value = value;
        this.mode = mode;
        this.keys = mode == MAP ? new ArrayList<>(((JsonMap) value).keySet()) : null;
    }

    private JsonDecodingException fail(String message) {
        return new JsonDecodingException(ErrorFactory.buildMessage(-1, message, null, null,
                ErrorFactory.trimmed(String.valueOf(value), -1)), null);
    }

    private static String kindOf(JsonElement element) {
        return element instanceof JsonMap ? "JsonObject" : element instanceof JsonArray ? "JsonArray" : "JsonPrimitive";
    }

    private JsonPrimitiveBase primitive(String type) {
        if (!(value instanceof JsonPrimitiveBase)) {
            throw fail("Expected JsonPrimitive, but had " + kindOf(value) + " as the serialized body of " + type);
        }
        if (value instanceof ToggleSerializerCompanion) {
            throw fail("Expected " + type + " value, but had null");
        }
        return (JsonPrimitiveBase) value;
    }

    private long parseLong(String type) {
        String content = primitive(type).getContent();
        try {
            if (content.startsWith("+")) { // kotlinx takes no '+' sign; the parser now passes any token through
                throw new NumberFormatException(content);
            }
            return Long.parseLong(content);
        } catch (NumberFormatException e) {
            if (content.matches("-?[0-9]+[eE][+-]?[0-9]+")) { // kotlinx takes an exponent while the number stays whole (6e1)
                try {
                    return new java.math.BigDecimal(content).longValueExact();
                } catch (ArithmeticException notWhole) {
                }
            }
            throw fail("Failed to parse type '" + type + "' for input '" + content + "'");
        }
    }

    private double parseDouble(String type) {
        String content = primitive(type).getContent();
        double result;
        try {
            result = Double.parseDouble(content);
        } catch (NumberFormatException e) {
            throw fail("Failed to parse type '" + type + "' for input '" + content + "'");
        }
        // Non-finite results are always rejected here, whereas kotlinx rejects them only when
        // allowSpecialFloatingPointValues is off.
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw fail("Unexpected special floating-point value " + content);
        }
        return result;
    }

    @Override
    public JsonCodec getJson() {
        return json;
    }

    @Override
    public JsonElement decodeJsonElement() {
        return value;
    }

    @Override
    public String decodeString() {
        JsonPrimitiveBase primitive = primitive("string");
        if (!primitive.isString() && !json.config.isLenient) {
            throw fail("String literal for value '" + primitive.getContent()
                    + "' should be quoted. Use 'isLenient = true' in 'Json {}' builder to accept non-compliant JSON.");
        }
        return primitive.getContent();
    }

    @Override
    public int decodeInt() {
        long result = parseLong("int");
        if (result != (int) result) {
            throw fail("Failed to parse type 'int' for input '" + result + "'");
        }
        return (int) result;
    }

    @Override
    public long decodeLong() {
        return parseLong("long");
    }

    @Override
    public boolean decodeBoolean() {
        Boolean result = JsonValues.asBoolean(primitive("boolean"));
        if (result == null) {
            throw fail("Failed to parse type 'boolean' for input '" + ((JsonPrimitiveBase) value).getContent() + "'");
        }
        return result;
    }

    @Override
    public char decodeChar() {
        String content = primitive("char").getContent();
        if (content.length() != 1) {
            throw fail("Failed to parse type 'char' for input '" + content + "'");
        }
        return content.charAt(0);
    }

    @Override
    public boolean decodeNotNullMark() {
        return !(value instanceof ToggleSerializerCompanion);
    }

    @Override
    public Object decodeNull() {
        return null;
    }

    @Override
    public int decodeEnum(SchemaDescriptor enumDescriptor) {
        String name = primitive(enumDescriptor.name()).getContent();
        int index = enumDescriptor.indexOf(name);
        if (index == UNKNOWN_NAME) {
            throw new ValidationException(enumDescriptor.name() + " does not contain element with name '" + name + "'");
        }
        return index;
    }

    /** A sealed value is an object whose class discriminator ("type") names the subclass. */
    @Override
    public Object decodeSerializableValue(KSerializer2 serializer) {
        if (!(serializer instanceof SealedSerializer)) {
            return serializer.deserialize(this);
        }
        SealedSerializer sealed = (SealedSerializer) serializer;
        if (!(value instanceof JsonMap)) {
            throw fail("Expected JsonObject, but had " + kindOf(value) + " as the serialized body of " + sealed.serialName);
        }
        String discriminator = json.config.classDiscriminator;
        JsonElement type = (JsonElement) ((JsonMap) value).get(discriminator);
        if (type == null) {
            throw new ValidationException("Class discriminator '" + discriminator + "' is missing for a value of " + sealed.serialName);
        }
        KSerializer2 actual = sealed.findByName(JsonValues.contentOrNull(JsonValues.asPrimitive(type)));
        LinkedHashMap<Object, Object> rest = new LinkedHashMap<>((JsonMap) value);
        rest.remove(discriminator);
        return json.decodeFromElement(actual, new JsonMap(rest));
    }

    @Override
    public StructureDecoder beginStructure(SchemaDescriptor descriptor) {
        DescriptorKind kind = descriptor.kind();
        if (kind == StructureKind.LIST) {
            if (!(value instanceof JsonArray)) {
                throw fail("Expected JsonArray, but had " + kindOf(value) + " as the serialized body of " + descriptor.name());
            }
            return new JsonTreeDecoder(json, value, LIST);
        }
        if (!(value instanceof JsonMap)) {
            throw fail("Expected JsonObject, but had " + kindOf(value) + " as the serialized body of " + descriptor.name());
        }
        return new JsonTreeDecoder(json, value, kind == StructureKind.MAP ? MAP : OBJECT);
    }

    @Override
    public int decodeElementIndex(SchemaDescriptor descriptor) {
        switch (mode) {
            case OBJECT:
                // Only keys present in the object are visited here, whereas kotlinx also visits an
                // absent nullable property as null when explicitNulls is off and skips unusable
                // values when coerceInputValues is set.
                while (++position < descriptor.elementCount()) {
                    if (((JsonMap) value).containsKey(descriptor.elementName(position))) {
                        return position;
                    }
                }
                return DECODE_DONE;
            case LIST:
                return ++position < ((JsonArray) value).size() ? position : DECODE_DONE;
            case MAP:
                return ++position < 2 * keys.size() ? position : DECODE_DONE;
            default:
                throw new IllegalStateException("decodeElementIndex outside of a structure");
        }
    }

    private JsonTreeDecoder element(SchemaDescriptor descriptor, int index) {
        JsonElement child;
        switch (mode) {
            case OBJECT:
                child = (JsonElement) ((JsonMap) value).get(descriptor.elementName(index));
                break;
            case LIST:
                child = (JsonElement) ((JsonArray) value).get(index);
                break;
            case MAP: {
                String key = keys.get(index / 2);
                child = index % 2 == 0 ? new JsonLiteral(key, true) : (JsonElement) ((JsonMap) value).get(key);
                break;
            }
            default:
                throw new IllegalStateException("Element read outside of a structure");
        }
        if (child == null) {
            throw fail("Element '" + descriptor.elementName(index) + "' is missing in " + descriptor.name());
        }
        return new JsonTreeDecoder(json, child);
    }

    @Override
    public String decodeStringElement(SchemaDescriptor descriptor, int index) {
        return element(descriptor, index).decodeString();
    }

    @Override
    public int decodeIntElement(SchemaDescriptor descriptor, int index) {
        return element(descriptor, index).decodeInt();
    }

    @Override
    public long decodeLongElement(SchemaDescriptor descriptor, int index) {
        return element(descriptor, index).decodeLong();
    }

    @Override
    public boolean decodeBooleanElement(SchemaDescriptor descriptor, int index) {
        return element(descriptor, index).decodeBoolean();
    }

    @Override
    public char readChar(SchemaDescriptor descriptor, int index) {
        return element(descriptor, index).decodeChar();
    }

    @Override
    public Object decodeSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object previous) {
        return element(descriptor, index).decodeSerializableValue(serializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object previous) {
        JsonTreeDecoder child = element(descriptor, index);
        return child.decodeNotNullMark() ? child.decodeSerializableValue(serializer) : null;
    }

    /** An object key that the descriptor lacks is an error unless ignoreUnknownKeys is set. */
    @Override
    public void endStructure(SchemaDescriptor descriptor) {
        if (mode != OBJECT || json.config.ignoreUnknownKeys) {
            return;
        }
        for (Object key : ((JsonMap) value).keySet()) {
            if (descriptor.indexOf((String) key) == UNKNOWN_NAME) {
                throw fail("Encountered an unknown key '" + key + "' at element: " + descriptor.name()
                        + "\nUse 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
            }
        }
    }
}
