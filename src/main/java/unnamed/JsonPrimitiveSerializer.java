/*
 * Reads and writes JSON primitive values. Decoding takes any element from the JSON decoder and
 * accepts only primitives, throwing JsonDecodingException for anything else. Encoding writes
 * ToggleSerializerCompanion values with the null serializer and all other primitives with the
 * literal serializer.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements KSerializer2 {

  public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
  /**
   * Described as a STRING primitive kind under the JsonPrimitive serial name.
   */
  public static final SchemaDescriptor descriptor = SerialDescriptors.build("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING, new SchemaDescriptor[0]);

  @Override
  public final Object deserialize(Decoder decoder) {
    JsonDecoder asJsonDecoder = JsonUtils.asJsonDecoder(decoder);
    JsonElement decodeJsonElement = asJsonDecoder.decodeJsonElement();
    if (decodeJsonElement instanceof JsonPrimitiveBase) {
      return (JsonPrimitiveBase) decodeJsonElement;
    }
    String message = "Unexpected JSON element, expected JsonPrimitive, had " + ReflectionHelper.simpleNameOf(decodeJsonElement.getClass());
    boolean lenient = asJsonDecoder.getJson().config.isLenient;
    String trimmed = null;
    // Only in lenient mode is the element's trimmed text added to the error message.
    if (lenient) {
      trimmed = ErrorFactory.trimmed(decodeJsonElement.toString(), -1).toString();
    }
    throw new JsonDecodingException(ErrorFactory.buildMessage(-1, message, null, null, trimmed), null);
  }

  @Override
  public final SchemaDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    JsonPrimitiveBase jsonPrimitiveBase = (JsonPrimitiveBase) obj;
    JsonUtils.verifyJsonEncoder(encoder);
    // Anything that is not ToggleSerializerCompanion is cast to JsonLiteral, so other primitive
    // subtypes would fail here.
    if (jsonPrimitiveBase instanceof ToggleSerializerCompanion) {
      encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, ToggleSerializerCompanion.INSTANCE);
    } else {
      encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) jsonPrimitiveBase);
    }
  }
}
