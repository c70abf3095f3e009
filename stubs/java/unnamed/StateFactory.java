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

    /** Compose runtime: mutableStateOf(value) (signature only until the compose-runtime layer). */
    public static Object create(Object value) {
        throw new UnsupportedOperationException("compose-runtime");
    }

    /** Compose runtime mutableStateOf (signatures only until the compose-runtime layer). */
    public static MutableStateRef mutableStateOf(Object value) {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
