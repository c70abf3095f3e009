// Stand-in for kotlinx.coroutines: DispatchException, thrown when a dispatcher fails to take a task; original is the dispatcher's exception.
package unnamed;

public final class RecoveredException extends RuntimeException {
    public final Throwable original;

    public RecoveredException(Throwable original) {
        super(original);
        this.original = original;
    }
}
