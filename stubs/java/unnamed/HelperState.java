// Stand-in for kotlinx.coroutines: StateFlowSlot, one collector's flag for a value it has not seen yet.
package unnamed;

public final class HelperState {
    private boolean pending;
    private CancellableContinuation waiter;

    /** Takes the flag; true if a new value came since the last call. */
    public synchronized boolean takePending() {
        boolean result = pending;
        pending = false;
        return result;
    }

    /** Suspends until makePending (at once if the flag is set). */
    public Object awaitPending(Continuation continuation) {
        CancellableContinuation cont = new CancellableContinuation(continuation);
        cont.initCancellability();
        synchronized (this) {
            if (pending) {
                pending = false;
                cont.resume(Unit.INSTANCE);
            } else {
                waiter = cont;
            }
        }
        return cont.getResult();
    }

    /** A new value came: wakes the waiting collector or sets the flag. */
    public void makePending() {
        CancellableContinuation cont;
        synchronized (this) {
            cont = waiter;
            waiter = null;
            if (cont == null) {
                pending = true;
            }
        }
        if (cont != null) {
            cont.resume(Unit.INSTANCE);
        }
    }
}
