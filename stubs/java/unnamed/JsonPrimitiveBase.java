// Stand-in for kotlinx.serialization.json: JsonPrimitive, a string, number, boolean or null leaf of the JSON tree.
package unnamed;

public class JsonPrimitiveBase implements JsonElement {
    private final String content;
    private final boolean isString;

    /** The JSON null literal (ToggleSerializerCompanion, kotlinx's JsonNull). */
    protected JsonPrimitiveBase() {
        this("null", false);
    }

    protected JsonPrimitiveBase(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    /** The text of the value without quotes ("null" for JSON null). */
    public final String getContent() {
        return content;
    }

    /** Whether the value was (or is to be) written as a quoted string. */
    public final boolean isString() {
        return isString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        JsonPrimitiveBase that = (JsonPrimitiveBase) other;
        return isString == that.isString && content.equals(that.content);
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(isString) + content.hashCode();
    }

    /** The JSON text: quoted when it is a string. */
    @Override
    public String toString() {
        return isString ? JsonWriter.quote(content) : content;
    }
}
