// Stand-in for kotlinx.serialization.json: JsonDecoder, a Decoder that reads JSON elements.
package unnamed;

public interface JsonDecoder extends Decoder {
    JsonCodec getJson();

    JsonElement decodeJsonElement();
}
