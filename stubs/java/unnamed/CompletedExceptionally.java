// Stand-in for kotlinx.coroutines: CompletedExceptionally, the final state of a job that failed or was cancelled.
package unnamed;

public final class CompletedExceptionally {
    /** Offset of handled, read and set through UnsafeAccess.UNSAFE. */
    public static final long HANDLED_OFFSET = UnsafeAccess.offsetOf(CompletedExceptionally.class, "handled");

    public final Throwable cause;
    /** 1 once a parent or an exception handler took care of the cause. */
    private volatile int handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }

    /** Marks the cause handled; false if it was already. */
    public boolean makeHandled() {
        return UnsafeAccess.UNSAFE.compareAndSwapInt(this, HANDLED_OFFSET, 0, 1);
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
