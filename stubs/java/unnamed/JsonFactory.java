// Stand-in for kotlinx.serialization.json: the Json { ... } builder function.
package unnamed;

public final class JsonFactory {
    private JsonFactory() {
    }

    /** A Json whose settings start from the defaults and are then set by the action (it gets a JsonConfig). */
    public static JsonCodec create(Invokable builderAction) {
        JsonConfig config = JsonCodec.json.config.copy();
        builderAction.invoke(config);
        return new JsonCodec(config);
    }
}
