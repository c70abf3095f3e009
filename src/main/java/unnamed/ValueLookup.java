package unnamed;

/** Reads a value out of a device's cached payload (EntitySaveAction). */
public final class ValueLookup {
    private ValueLookup() {
    }

    /** The value at the JSON path in the payload, null when it has none (JsonPaths.extract). */
    public static String find(String payload, String path) {
        return JsonPaths.extract(payload, path);
    }
}
