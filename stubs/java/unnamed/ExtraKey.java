// Stand-in for androidx.lifecycle: CreationExtras.Key, an identity key of a creation extra.
package unnamed;

public final class ExtraKey {
    /** The default arguments, an android.os.Bundle (DEFAULT_ARGS_KEY). */
    public static final ExtraKey DEFAULT_ARGS = new ExtraKey("defaultArgs");

    private final String name;

    public ExtraKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
