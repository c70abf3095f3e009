package unnamed;

/**
 * Writes what it is given into its state: kind 7 the layout coordinates of a positioned box
 * (DispatchLambda2 kind 4), kinds 15 and 16 the text of the copy dialog's two fields.
 */
public final class StateSetter implements Invokable {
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
