// Stand-in for Material3: the function objects the files make with a kind; kind 14 is SliderState's gestureEndAction (the drag is over); kinds 11, 12, 13, 24 (Function1) write their argument into the state (a menu's expanded flag, a field's text).
package unnamed;

public final class StateLambda implements Labelled, Invokable {
    public final Object target;
    public final byte kind;

    public StateLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("StateLambda kind " + kind);
        }
        ((SliderState) target).dragging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 11 && kind != 12 && kind != 13 && kind != 24) {
            throw new IllegalStateException("StateLambda kind " + kind);
        }
        ((MutableStateRef) target).setValue(value);
        return Unit.INSTANCE;
    }
}
