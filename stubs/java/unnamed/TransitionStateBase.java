// Stand-in for Compose animation: TransitionState, the current and target state of a Transition and whether it runs.
package unnamed;

public abstract class TransitionStateBase {
    /** isRunning; kind is 4 as the first commit passes it (the role it had in a merged class). */
    public final ParcelableMutableState running;

    public TransitionStateBase(byte kind) {
        this.running = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    /** The target state. */
    public abstract Object getPeekValue();

    /** The current state. */
    public abstract Object getSecondValue();

    /** Sets the target state. */
    public abstract void store(Object value);
}
