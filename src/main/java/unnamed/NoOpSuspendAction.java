/*
 * Singleton SuspendAction whose emit ignores its value and continuation and returns Unit at once,
 * never suspending.
 */
package unnamed;

public final class NoOpSuspendAction implements SuspendAction {
    public static final NoOpSuspendAction INSTANCE = new NoOpSuspendAction();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
