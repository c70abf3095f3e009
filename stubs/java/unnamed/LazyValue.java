// Stand-in for Kotlin stdlib: kotlin.Lazy (SynchronizedLazyImpl), a value computed once on first getValue().
package unnamed;

public final class LazyValue {
    private static final Object UNSET = new Object();

    private Labelled initializer;
    private volatile Object value = UNSET;

    /**
     * Always locks on this object, unlike Kotlin's SynchronizedLazyImpl, which can be given
     * another lock object.
     */
    public LazyValue(Labelled initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
