package unnamed;

/**
 * The app's Json settings, applied to the JsonConfig that JsonFactory.create hands over. Kind 10 is
 * the config repository's Json (config.json, export and import): keys that this build does not know
 * are skipped, so a config written by a newer build still loads, and every field is written, so an
 * exported file is complete.
 */
public final class JsonConfigLambda implements Invokable {
    public final byte kind;

    public JsonConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonConfig config = (JsonConfig) builder;
        config.ignoreUnknownKeys = true;
        config.encodeDefaults = true;
        return Unit.INSTANCE;
    }
}
