// Stand-in for RxJava: Single, a one-result source that starts when an observer subscribes (merged by the shrinker with Compose state helpers, which other helpers add here).
package unnamed;

public abstract class StateFactory {
    public final void subscribe(CompletionObserver observer) {
        Preconditions.checkNotNullLabeled("observer", observer);
        subscribeActual(observer);
    }

    public void subscribeActual(CompletionObserver observer) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a Single");
    }

    /** Compose runtime: mutableStateOf(value), a structural-policy mutable state. */
    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, MutationPolicy.STRUCTURAL);
    }

    /** Compose UI text: an int as a packed TextUnit in sp. */
    public static long sp(int value) {
        return TextUnits.pack(value, TextUnitType.SP.bits);
    }
}
