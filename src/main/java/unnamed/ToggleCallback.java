package unnamed;

/** The change callbacks the app passes to a switch; kind 2 runs the item's action and ignores the new checked value. */
public final class ToggleCallback implements Invokable {
    public final Labelled action;
    public final byte kind;

    public ToggleCallback(Labelled action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind != 2) {
            throw new IllegalArgumentException("ToggleCallback kind " + kind);
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
