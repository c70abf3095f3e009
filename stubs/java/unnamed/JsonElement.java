// Stand-in for kotlinx.serialization.json: JsonElement, a node of the JSON tree (JsonMap, JsonArray or a primitive).
package unnamed;

public interface JsonElement {
    /** JsonElement.Companion: serializer() gives ElementSerializer.INSTANCE. */
    SerializerHolder2 Companion = new SerializerHolder2();
}
