/*
 * Runs one of two actions on a StateTarget, chosen by kind. Kind 0 calls update(null, null) and
 * returns Unit; any other kind returns currentValue(). The StateConfig constructor always selects
 * kind 0.
 */
package unnamed;

public final class StateDispatcher implements Labelled {
    public final byte kind;
    public final StateTarget target;

    public StateDispatcher(StateTarget stateTarget, StateConfig stateConfig) {
        this.kind = 0;
        this.target = stateTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.target.update(null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                return this.target.currentValue();
            }
            default: {
                return this.target.currentValue();
            }
        }
    }

    public StateDispatcher(StateTarget stateTarget, byte kind) {
        this.kind = kind;
        this.target = stateTarget;
    }
}
