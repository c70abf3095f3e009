// Stand-in for kotlinx.serialization.json: JsonLiteral, a string, number or boolean value.
package unnamed;

public final class JsonLiteral extends JsonPrimitiveBase {
    public JsonLiteral(String content, boolean isString) {
        super(content, isString);
    }
}
