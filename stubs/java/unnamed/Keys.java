// Stand-in for kotlinx.coroutines: CoroutineExceptionHandler.Key.
package unnamed;

public final class Keys {
    public static final ContextKey ERROR_HANDLER = new ContextKey() {
    };

    private Keys() {
    }
}
