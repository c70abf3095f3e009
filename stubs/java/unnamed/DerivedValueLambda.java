// Stand-in for Compose foundation: the derived states of an AnchoredDraggableState (AppController's anchored-drag role); kind 0: targetValue.
package unnamed;

public class DerivedValueLambda implements Labelled {
    public final AppController state;
    public final byte kind;

    public DerivedValueLambda(AppController state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * targetValue: the anchor being dragged to (selection) if any; else the anchor closest to the offset, or the current value
     * while the offset is unset (NaN) or there are no anchors.
     */
    @Override
    public Object invoke() {
        Object dragTarget = ((MutableStateRef) state.selection).getValue();
        if (dragTarget != null) {
            return dragTarget;
        }
        Object current = ((MutableStateRef) state.scope).getValue();
        float offset = ((FloatHolder) state.offset).getFloatValue();
        if (Float.isNaN(offset)) {
            return current;
        }
        Object closest = state.getConfigSnapshot().closestAnchor(offset);
        return closest != null ? closest : current;
    }
}
