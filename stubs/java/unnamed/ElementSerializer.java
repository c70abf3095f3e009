// Stand-in for kotlinx.serialization.json: JsonElementSerializer, hands each kind of JSON element to its own serializer.
package unnamed;

public final class ElementSerializer implements KSerializer2 {
    public static final ElementSerializer INSTANCE = new ElementSerializer();
    public static final SchemaDescriptor descriptor = SerialDescriptors.build("kotlinx.serialization.json.JsonElement",
            DescriptorKind.SEALED, new SchemaDescriptor[0], builder -> {
                DescriptorBuilder b = (DescriptorBuilder) builder;
                DescriptorBuilder.element(b, "JsonPrimitive", new DeferredDescriptor(() -> JsonPrimitiveSerializer.descriptor));
                DescriptorBuilder.element(b, "JsonNull", new DeferredDescriptor(() -> JsonNullSerializer.descriptor));
                DescriptorBuilder.element(b, "JsonLiteral", new DeferredDescriptor(() -> JsonLiteralSerializer.descriptor));
                DescriptorBuilder.element(b, "JsonObject", new DeferredDescriptor(() -> SessionSerializer.DESCRIPTOR));
                DescriptorBuilder.element(b, "JsonArray", new DeferredDescriptor(() -> JsonArrayDescriptor.INSTANCE));
                return Unit.INSTANCE;
            });

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonUtils.verifyJsonEncoder(encoder);
        if (value instanceof JsonPrimitiveBase) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, value);
        } else if (value instanceof JsonMap) {
            encoder.encodeSerializableValue(SessionSerializer.INSTANCE, value);
        } else {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return JsonUtils.asJsonDecoder(decoder).decodeJsonElement();
    }
}
