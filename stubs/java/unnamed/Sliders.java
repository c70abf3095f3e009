// Stand-in for Material3: Slider over a SliderState: a track with a thumb at the value's fraction; a tap or drag on it sets the value.
package unnamed;

import java.util.List;

public final class Sliders {
    private Sliders() {
    }

    /** Dp: thumb diameter, track height, layout height (the touch target). */
    static final float THUMB = 20f;
    static final float TRACK = 4f;
    static final float HEIGHT = 48f;

    /** Slider(state, modifier, enabled): fills the width it is given; the value shows as semantics PROGRESS and SET_PROGRESS sets it. */
    public static void slider(SliderState state, UiModifier modifier, boolean enabled, UiComposer composer, int changed) {
        composer.startReplaceGroup(0x534c4431);
        ColorPalette scheme = ColorPalette.current(composer);
        long active = ColorPalette.packed(scheme.primary);
        long inactive = ColorPalette.packed(scheme.surfaceContainerHigh);
        if (!enabled) {
            active = Colors.withAlpha(0.38f, active);
        }
        Element element = new Element(state, enabled, state.fraction(), state.value.getValue(), active, inactive);
        AnimatedVisibility.node(composer, (scope, measurables, constraints) -> {
            int width = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : scope.roundToPx(200f);
            int height = ConstraintsUtil.constrainHeight(constraints, scope.roundToPx(HEIGHT));
            state.horizontalSize.setCount(width);
            state.horizontalThumbSize.setCount(scope.roundToPx(THUMB));
            return scope.layout(width, height, EmptyMap.INSTANCE, placer -> Unit.INSTANCE);
        }, (modifier == null ? ModifierBase.INSTANCE : modifier).then(element), () -> { });
        composer.endGroup();
    }

    static final class Element extends ModifierElement {
        final SliderState state;
        final boolean enabled;
        final float fraction;
        final float value;
        final long activeColor;
        final long inactiveColor;

        Element(SliderState state, boolean enabled, float fraction, float value, long activeColor, long inactiveColor) {
            this.state = state;
            this.enabled = enabled;
            this.fraction = fraction;
            this.value = value;
            this.activeColor = activeColor;
            this.inactiveColor = inactiveColor;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).element = this;
            NodeUtils.invalidateDraw(node);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) {
                return false;
            }
            Element e = (Element) other;
            return e.state == state && e.enabled == enabled && e.fraction == fraction && e.value == value && e.activeColor == activeColor
                    && e.inactiveColor == inactiveColor;
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(state) * 31 + Float.hashCode(value)) * 31 + Boolean.hashCode(enabled);
        }
    }

    static final class Node extends ModifierNode implements EventSink, PointerInputNode, SemanticsProvider {
        Element element;
        private long pointerId = -1;

        @Override
        public void onEvent(DrawScope scope) {
            long size = scope.getSize();
            float w = Geometry.x(size);
            float cy = Geometry.y(size) / 2f;
            float thumb = scope.toPx(THUMB);
            float track = scope.toPx(TRACK);
            float start = thumb / 2f;
            float end = Math.max(w - thumb / 2f, start);
            float x = CoroutineRunner.lerp(start, end, element.fraction);
            long corner = Geometry.pack(track / 2f, track / 2f);
            scope.drawRoundRect(element.inactiveColor, Geometry.pack(start, cy - track / 2f), Geometry.pack(end - start, track), corner, 1f, FillStyle.INSTANCE);
            scope.drawRoundRect(element.activeColor, Geometry.pack(start, cy - track / 2f), Geometry.pack(x - start, track), corner, 1f, FillStyle.INSTANCE);
            scope.drawCircle(element.activeColor, thumb / 2f, Geometry.pack(x, cy), 1f, FillStyle.INSTANCE);
            scope.drawContent();
        }

        /** A press moves the thumb to the pointer (SliderState's pressOffset), a move drags it, the release ends the gesture. */
        @Override
        public void onPointerEvent(List<PointerChange> changes, int pass, long size) {
            if (pass != PASS_MAIN || !element.enabled) {
                return;
            }
            SliderState state = element.state;
            for (PointerChange change : changes) {
                float x = Geometry.x(change.position);
                if (pointerId == -1 && change.pressed && !change.previousPressed && !change.isConsumed) {
                    pointerId = change.id;
                    change.consume();
                    state.dragging.setValue(Boolean.TRUE);
                    state.velocity.setValue(x - state.offset.getValue());
                    state.gestureHandler.dragBy(0f);
                } else if (change.id == pointerId) {
                    change.consume();
                    if (change.pressed) {
                        state.gestureHandler.dragBy(x - Geometry.x(change.previousPosition));
                    } else {
                        pointerId = -1;
                        state.dragListener.invoke();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            if (pointerId != -1) {
                pointerId = -1;
                element.state.dragListener.invoke();
            }
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            SliderState state = element.state;
            receiver.set(SemanticsKeys.PROGRESS, new float[] {element.value, state.valueRange.start, state.valueRange.end, state.steps});
            if (!element.enabled) {
                receiver.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
                return;
            }
            receiver.set(SemanticsKeys.SET_PROGRESS, new AccessibilityAction(null, new Action() {
                @Override
                public void run() {
                    perform(state.value.getValue());
                }

                @Override
                public boolean perform(Object argument) {
                    float target = Ranges.clamp(((Number) argument).floatValue(), state.valueRange.start, state.valueRange.end);
                    if (state.onValueChange != null) {
                        state.onValueChange.invoke(target);
                    } else {
                        state.setValue(target);
                    }
                    return true;
                }
            }));
        }
    }
}
