// Stand-in for Compose UI: Layout(content, modifier, measurePolicy), emitting one layout node with its children.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NodeEmitter {
    /** Sizes to the largest child (at least the minimum constraints) and places every child at the top start. */
    public static final LayoutMeasurePolicy STACK = (scope, measurables, c) -> {
        List<PlaceableItem> placeables = new ArrayList<>();
        int width = ConstraintsUtil.minWidth(c), height = ConstraintsUtil.minHeight(c);
        long loose = ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.maxHeight(c));
        for (Object m : measurables) {
            PlaceableItem p = ((MeasurableItem) m).measure(loose);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(width, height, Collections.emptyMap(), placer -> {
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, 0, 0);
            }
            return Unit.INSTANCE;
        });
    };

    /** Box(propagateMinConstraints = true): every child is measured with the layout's constraints, placed at the top start. */
    public static final LayoutMeasurePolicy PROPAGATE = (scope, measurables, c) -> {
        List<PlaceableItem> placeables = new ArrayList<>();
        int width = ConstraintsUtil.minWidth(c), height = ConstraintsUtil.minHeight(c);
        for (Object m : measurables) {
            PlaceableItem p = ((MeasurableItem) m).measure(c);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(width, height, Collections.emptyMap(), placer -> {
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, 0, 0);
            }
            return Unit.INSTANCE;
        });
    };

    private NodeEmitter() {
    }

    /** Emits a layout node measured by policy, with modifier, whose children content composes (content may be null). */
    public static void layout(UiComposer composer, LayoutMeasurePolicy policy, UiModifier modifier, ComposeContent content) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionScope locals = composer.currentLocals();
        UiModifier materialized = RangeUtils.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
        Updater.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
        if (content != null) {
            content.invoke(composer, Integer.valueOf(0));
        }
        composer.endGroup(true);
    }
}
