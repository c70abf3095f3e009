// Stand-in for Compose runtime: the composition locals in effect (PersistentCompositionLocalMap).
package unnamed;

public final class CompositionScope {
    public static final CompositionScope EMPTY = new CompositionScope(null, null, null);
    private final LocalKey key;
    private final Object value;
    private final CompositionScope parent;

    private CompositionScope(LocalKey key, Object value, CompositionScope parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    /** The value provided for key, or its default. */
    public Object get(LocalKey key) {
        for (CompositionScope s = this; s.parent != null; s = s.parent) {
            if (s.key == key) {
                return s.value;
            }
        }
        return key.defaultValue();
    }

    public CompositionScope with(LocalKey key, Object value) {
        return new CompositionScope(key, value, this);
    }
}
