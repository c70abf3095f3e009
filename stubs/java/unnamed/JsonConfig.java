// Stand-in for kotlinx.serialization.json: JsonConfiguration and JsonBuilder, the settings of a Json instance.
package unnamed;

/**
 * Only six settings exist here, with kotlinx's defaults; kotlinx also has others, such as
 * coerceInputValues and allowTrailingComma.
 */
public final class JsonConfig {
    public boolean isLenient;
    public boolean ignoreUnknownKeys;
    public boolean encodeDefaults;
    public boolean explicitNulls = true;
    public boolean prettyPrint;
    public String classDiscriminator = "type";

    public JsonConfig copy() {
        JsonConfig copy = new JsonConfig();
        copy.isLenient = isLenient;
        copy.ignoreUnknownKeys = ignoreUnknownKeys;
        copy.encodeDefaults = encodeDefaults;
        copy.explicitNulls = explicitNulls;
        copy.prettyPrint = prettyPrint;
        copy.classDiscriminator = classDiscriminator;
        return copy;
    }
}
