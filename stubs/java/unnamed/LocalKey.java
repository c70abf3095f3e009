// Stand-in for Compose runtime: CompositionLocal, a key for values provided down the composition.
package unnamed;

public final class LocalKey {
    private final Labelled defaultFactory;
    /** 1 for a static local (staticCompositionLocalOf), 0 for a dynamic one. */
    public final byte kind;
    private Object defaultValue;
    private boolean resolved;

    public LocalKey(Labelled defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public synchronized Object defaultValue() {
        if (!resolved) {
            defaultValue = defaultFactory.invoke();
            resolved = true;
        }
        return defaultValue;
    }
}
