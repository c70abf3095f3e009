// Stand-in for Material3: SwitchImpl, the track (fill and border) and the thumb of a switch, its checked state read from a State.
package unnamed;

public final class SwitchContent {
    private SwitchContent() {
    }

    /** The thumb moves in 100 ms. */
    static final AnimSpec THUMB_SPEC = new TimedSpec(100, 0, Easing.STANDARD);

    /**
     * changed is only passed on to the restart scope; unlike a compiled Material3 composable, this
     * one never skips when its arguments are unchanged.
     */
    public static void render(boolean enabled, StateRef checkedState, SwitchColors colors, UiComposer composer, int changed) {
        composer.startRestartGroup(0x53574331);
        boolean checked = (Boolean) checkedState.getValue();
        // The remembered InteractionSource belongs to the thumb alone and is not the toggle's, as
        // it is in Material3, so presses on the switch don't reach the thumb.
        Object source = composer.rememberedValue();
        if (source == ComposerDefaults.EMPTY) {
            source = new InteractionSource();
            composer.updateRememberedValue(source);
        }
        InteractionSource interactionSource = (InteractionSource) source;
        long track = colors.trackColor(enabled, checked);
        long border = colors.borderColor(enabled, checked);
        long thumb = colors.thumbColor(enabled, checked);
        NodeEmitter.layout(composer, (scope, measurables, constraints) -> {
            int w = ConstraintsUtil.constrainWidth(constraints, scope.roundToPx(ThumbNode.WIDTH));
            int h = ConstraintsUtil.constrainHeight(constraints, scope.roundToPx(ThumbNode.HEIGHT));
            PlaceableItem child = ((MeasurableItem) measurables.get(0)).measure(ConstraintsUtil.create(0, w, 0, h));
            return scope.layout(w, h, EmptyMap.INSTANCE, placer -> {
                ItemPlacer.paintAligned((ItemPlacer) placer, child, 0, (h - child.height) / 2);
                return Unit.INSTANCE;
            });
        }, new Paint(track, border, (byte) 0), (c, ch) -> {
            NodeEmitter.layout((UiComposer) c, Spacers.POLICY, new ThumbElement(interactionSource, checked, THUMB_SPEC).then(new Paint(thumb, 0L, (byte) 1)), null);
            return Unit.INSTANCE;
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateWriter(enabled, checkedState, colors, changed));
        }
    }

    /** Draws the track (kind 0: a pill filled with color, 2 dp border) or the thumb (kind 1: a circle) in its node's bounds. */
    static final class Paint extends ModifierElement {
        final long color;
        final long border;
        final byte kind;

        Paint(long color, long border, byte kind) {
            this.color = color;
            this.border = border;
            this.kind = kind;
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
            return other instanceof Paint && ((Paint) other).color == color && ((Paint) other).border == border && ((Paint) other).kind == kind;
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(color) * 31 + Long.hashCode(border)) * 31 + kind;
        }

        static final class Node extends ModifierNode implements EventSink {
            Paint element;

            @Override
            public void onEvent(DrawScope scope) {
                long size = scope.getSize();
                float w = Geometry.x(size);
                float h = Geometry.y(size);
                if (element.kind == 1) {
                    scope.drawCircle(element.color, Math.min(w, h) / 2f, scope.getCenter(), 1f, FillStyle.INSTANCE);
                } else {
                    float stroke = scope.toPx(2f);
                    scope.drawRoundRect(element.color, 0L, size, Geometry.pack(h / 2f, h / 2f), 1f, FillStyle.INSTANCE);
                    scope.drawRoundRect(element.border, Geometry.pack(stroke / 2f, stroke / 2f), Geometry.pack(w - stroke, h - stroke),
                            Geometry.pack(h / 2f, h / 2f), 1f, new StrokeStyle(stroke, 4f, 0, 0, 0));
                }
                scope.drawContent();
            }
        }
    }
}
