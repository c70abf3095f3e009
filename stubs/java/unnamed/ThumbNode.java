// Stand-in for Material3: the Switch thumb's layout node: its size and x offset follow checked, animated by two Animatables.
package unnamed;

public final class ThumbNode extends ModifierNode implements MeasureNode {
    /** Switch geometry in dp: track 52 x 32, thumb 24 checked / 16 unchecked, 4 of padding at the checked end. */
    static final float WIDTH = 52f;
    static final float HEIGHT = 32f;
    static final float CHECKED_THUMB = 24f;
    static final float UNCHECKED_THUMB = 16f;
    static final float PADDING = 4f;

    public InteractionSource interactionSource;
    public boolean checked;
    public AnimSpec animationSpec;
    /** The first size and offset measured (NaN before); the holders start from them. */
    public float startValue;
    public float endValue;
    /** Animated size (start) and offset (end), made by ThumbElement.update once the first values are known. */
    public AnimatableValue startHolder;
    public AnimatableValue endHolder;

    @Override
    public LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints) {
        float size = scope.toPx(checked ? CHECKED_THUMB : UNCHECKED_THUMB);
        float minBound = scope.toPx(HEIGHT) / 2f - size / 2f;
        float maxBound = scope.toPx(WIDTH - CHECKED_THUMB - PADDING);
        float offset = checked ? maxBound : minBound;
        Runnable remeasure = () -> NodeUtils.invalidateMeasure(this);
        if (startHolder != null && !Float.valueOf(size).equals(startHolder.targetValue)) {
            startHolder.animateTo(size, animationSpec, remeasure, null);
        }
        if (endHolder != null && !Float.valueOf(offset).equals(endHolder.targetValue)) {
            endHolder.animateTo(offset, animationSpec, remeasure, null);
        }
        if (Float.isNaN(startValue) && Float.isNaN(endValue)) {
            startValue = size;
            endValue = offset;
        }
        int actualSize = Math.round(startHolder != null ? (Float) startHolder.getValue() : size);
        int x = Math.round(endHolder != null ? (Float) endHolder.getValue() : offset);
        PlaceableItem placeable = input.measure(ConstraintsUtil.create(actualSize, actualSize, actualSize, actualSize));
        return scope.layout(actualSize, actualSize, EmptyMap.INSTANCE, placer -> {
            ItemPlacer.paintOffset((ItemPlacer) placer, placeable, x, 0);
            return Unit.INSTANCE;
        });
    }
}
