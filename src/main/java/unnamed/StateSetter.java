package unnamed;

/**
 * Writes what it is given into its state: kind 7 the layout coordinates of a positioned box
 * (DispatchLambda2 kind 4), kinds 15 and 16 the text of the copy dialog's two fields; the panel
 * editor's field callbacks (StateAction, StateUpdater) are the same.
 */
public class StateSetter implements ValueCallback {
    public final MutableStateRef state;
    public final byte kind;

    public StateSetter(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
