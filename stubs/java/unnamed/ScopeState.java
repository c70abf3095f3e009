// Stand-in for Compose animation: Transition, a state that moves from its current to its target state while its child animations run.
package unnamed;

public final class ScopeState {
    /** The MutableTransitionState: target in peekValue, current in secondValueState. */
    public final ObservableState state;
    private int runningChildren;

    public ScopeState(ObservableState state) {
        this.state = state;
    }

    public Object getTargetState() {
        return state.getPeekValue();
    }

    public Object getCurrentState() {
        return state.getSecondValue();
    }

    public boolean isRunning() {
        return runningChildren > 0;
    }

    /** A child animation started. */
    public void childStarted() {
        runningChildren++;
        state.running.setValue(Boolean.TRUE);
    }

    /** A child animation ended; with none left the current state becomes the target. */
    public void childEnded() {
        if (--runningChildren <= 0) {
            runningChildren = 0;
            state.secondValueState.setValue(state.getPeekValue());
            state.running.setValue(Boolean.FALSE);
        }
    }
}
