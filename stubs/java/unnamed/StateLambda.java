// Stand-in for Material3: the function objects the files make with a kind; kind 14 is SliderState's gestureEndAction (the drag is over).
package unnamed;

public final class StateLambda implements Labelled {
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
}
