// Stand-in for kotlinx.serialization.json: JsonLiteralSerializer, writes a literal as a string, number or boolean.
package unnamed;

public final class JsonLiteralSerializer implements KSerializer2 {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final SchemaDescriptor descriptor = new PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING);

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        JsonUtils.verifyJsonEncoder(encoder);
        if (literal.isString()) {
            encoder.encodeString(literal.getContent());
            return;
        }
        Long asLong = JsonValues.asLong(literal);
        if (asLong != null) {
            encoder.encodeLong(asLong);
            return;
        }
        // This stub has no unsigned-long step. kotlinx writes a whole number above Long.MAX_VALUE
        // that fits a ULong through an inline ULong encoder, while here it goes on to the double
        // step.
        Double asDouble = JsonValues.asDouble(literal);
        if (asDouble != null) {
            encoder.encodeDouble(asDouble);
            return;
        }
        // Kotlin's toBooleanStrictOrNull: "true" and "false" in lower case only (a parsed True stays a string).
        if (literal.getContent().equals("true") || literal.getContent().equals("false")) {
            encoder.encodeBoolean(literal.getContent().equals("true"));
            return;
        }
        encoder.encodeString(literal.getContent());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = JsonUtils.asJsonDecoder(decoder).decodeJsonElement();
        if (!(element instanceof JsonLiteral)) {
            throw new JsonDecodingException(ErrorFactory.buildMessage(-1, "Unexpected JSON element, expected JsonLiteral, had "
                    + ReflectionHelper.simpleNameOf(element.getClass()), null, null, ErrorFactory.trimmed(element.toString(), -1)), null);
        }
        return element;
    }
}
