package unnamed;

/**
 * The type of JsonPaths' object instance (JsonPaths.reader), which the files load before calling
 * its statics; it has no members of its own.
 */
public final class JsonPathReader {
}
