/*
 * Runs one of three actions, chosen by the kind byte that each constructor fixes, and always
 * returns Unit. Kind 0 draws a path with a brush after shifting the canvas by value and turning it
 * 45 degrees. Kind 1 places an item at a horizontal offset. Kind 2 advances a decay animation by
 * one frame and reports how much its value changed. The fields first and second hold the objects
 * that each kind casts back in invoke, so a constructor and its branch must agree on their types
 * and order.
 */
package unnamed;

public final class ActionHandler implements Invokable {

    /**
     * 0 means draw a path, 1 means place an item, 2 means a decay frame; invoke runs the decay
     * branch for any value other than 0 or 1.
     */
    public final byte kind;
    /**
     * Per kind: horizontal translation, fallback offset, or divisor that scales elapsed frame
     * time.
     */
    public final float value;
    public final Object first;
    public final Object second;

    public ActionHandler(float value, PathWrapper path, BrushBase shader) {
        this.kind = 0;
        this.value = value;
        this.first = path;
        this.second = shader;
    }

    public ActionHandler(PlaceableItem state, AnimatedNode model, float value) {
        this.kind = 1;
        this.first = state;
        this.second = model;
        this.value = value;
    }

    public ActionHandler(DecayAnimationState physics, float value, Invokable callback) {
        this.kind = 2;
        this.first = physics;
        this.value = value;
        this.second = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object s = this.second;
        float v = this.value;
        Object f = this.first;
        switch (kind) {
            case 0:
            {
                PathWrapper path = (PathWrapper) f;
                BrushBase shader = (BrushBase) s;
                DrawScope scope = (DrawScope) p1;
                scope.beginDraw();
                DrawContext canvas = scope.context;
                // The value read before save is handed to restoreCanvas in the finally block, so
                // the canvas returns to its prior state even if drawing throws.
                long stateToken = canvas.getSize();
                canvas.getCanvas().save();
                try {
                    ((DrawHandle)canvas.transform).translate(v, 0.0f);
                    ((DrawHandle)canvas.transform).rotate(45.0f, 0L);
                    DrawContext.drawShape(scope, path, shader);
                } finally {
                    Strings.restoreCanvas(canvas, stateToken);
                }
                return unit;
            }

            case 1:
            {
                PlaceableItem state = (PlaceableItem) f;
                AnimatedNode model = (AnimatedNode) s;
                ItemPlacer painter = (ItemPlacer) p1;
                StateRef dp = model.offsetAnimation;
                // The animated offset wins when present; otherwise the fixed value is used. Both
                // are truncated toward zero, so 12.7 becomes 12.
                int w = (dp != null) ? (int) ((Number) dp.getValue()).floatValue() : (int) v;
                ItemPlacer.paintAligned(painter, state, w, 0);
                return unit;
            }

            default:
            {
                DecayAnimationState physics = (DecayAnimationState) f;
                Invokable callback = (Invokable) s;
                long timeNanos = (Long) p1;
                // Long.MIN_VALUE marks that no frame has run yet; taking the current time makes
                // the first frame's elapsed time zero.
                if (physics.lastFrameNanos == Long.MIN_VALUE) {
                    physics.lastFrameNanos = timeNanos;
                }
                FloatVector dummyInitial = new FloatVector(physics.value);
                FloatVector templateVecNext = DecayAnimationState.TARGET;
                long duration;
                // A value of zero jumps to the spec's full duration from the current value and
                // velocity. Otherwise elapsed time is divided by value and rounded: 16,000,000 ns
                // elapsed with value 2 gives 8,000,000 ns.
                if (v == 0.0f) {
                    duration = physics.spec.getDurationNanos(new FloatVector(physics.value), templateVecNext, physics.velocity);
                } else {
                    float delta = (timeNanos - physics.lastFrameNanos) / v;
                    duration = StringUtils.roundToLong(delta);
                }
                // Value and velocity are both computed from the velocity before this frame,
                // because velocity is overwritten only after both calls have read it.
                FloatVector nextVec = (FloatVector) physics.spec.getValueFromNanos(duration, dummyInitial, templateVecNext, physics.velocity);
                float nextVal = nextVec.value;
                physics.velocity = (FloatVector) physics.spec.getVelocityFromNanos(duration, dummyInitial, templateVecNext, physics.velocity);
                physics.lastFrameNanos = timeNanos;
                // The callback gets the change, not the new value: going from 100 to 92 passes -8.
                float delta = nextVal - physics.value;
                physics.value = nextVal;
                callback.invoke(delta);
                return unit;
            }
        }
    }
}
