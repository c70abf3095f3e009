// Stand-in for Compose animation: AnimatedVisibility and AnimatedContent, content shown and hidden through enter/exit transitions on the frame clock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedVisibility {
    private AnimatedVisibility() {
    }

    /** The spec of a transition that names none (the default spring, as a 300 ms tween). */
    public static final AnimSpec DEFAULT_SPEC = new TimedSpec(300, 0, Easing.STANDARD);

    /** AnimatedVisibility(visible, modifier, enter, exit, content): content (a Function3 of scope, composer, changed) shown while visible or leaving. */
    public static void animatedVisibility(boolean visible, UiModifier modifier, ShowEffect enter, HideEffect exit, ConfirmDialogHost content, UiComposer composer, int changed) {
        composer.startReplaceGroup(0x41565331);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new ScopeState(new ObservableState(visible));
            composer.updateRememberedValue(remembered);
        }
        ScopeState transition = (ScopeState) remembered;
        transition.state.store(visible);
        renderLayout(transition, state -> state, modifier, enter, exit, null, content, composer, changed);
        composer.endGroup();
    }

    /**
     * AnimatedEnterExitImpl: shows content while visible(target) holds or its exit still runs. Progress 1 is fully
     * shown; enter.data applies while entering and exit.data while leaving: fade (alpha), scale, slide, change size.
     */
    public static void renderLayout(ScopeState transition, Invokable visible, UiModifier modifier, ShowEffect enter, HideEffect exit, ComposeContent shouldDispose, ConfirmDialogHost content, UiComposer composer, int changed) {
        composer.startRestartGroup(0x41565332);
        boolean target = (Boolean) visible.invoke(transition.getTargetState());
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            boolean current = (Boolean) visible.invoke(transition.getCurrentState());
            remembered = new AnimatableValue(current ? 1f : 0f, Converters.floatConverter);
            composer.updateRememberedValue(remembered);
        }
        AnimatableValue progress = (AnimatableValue) remembered;
        TransitionData data = target ? (enter == null ? null : enter.data) : (exit == null ? null : exit.data);
        Float goal = target ? 1f : 0f;
        if (!goal.equals(progress.targetValue)) {
            AnimSpec spec = specOf(data);
            if (spec == null) {
                progress.snapTo(goal);
            } else {
                transition.childStarted();
                progress.animateTo(goal, spec, null, transition::childEnded);
            }
        }
        float p = (Float) progress.getValue();
        boolean shown = target || progress.isRunning();
        if (!shown && shouldDispose != null) {
            shown = !(Boolean) shouldDispose.invoke(transition.getCurrentState(), transition.getTargetState());
        }
        if (shown) {
            TransitionData effect = data;
            node(composer, (scope, measurables, constraints) -> {
                List<PlaceableItem> placeables = new ArrayList<>();
                int width = 0;
                int height = 0;
                for (Object m : measurables) {
                    PlaceableItem placeable = ((MeasurableItem) m).measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10));
                    placeables.add(placeable);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                }
                int fullHeight = height;
                if (effect != null && effect.changeSize != null) {
                    // Only the height follows the size change here, and the content is drawn
                    // unclipped. Compose's expand and shrink transitions clip to the animated
                    // bounds by default.
                    height = Math.round(height * (effect.changeSize.heightFraction + (1f - effect.changeSize.heightFraction) * p));
                }
                long size = ((long) width << 32) | (fullHeight & 0xFFFFFFFFL);
                return scope.layout(ConstraintsUtil.constrainWidth(constraints, width), ConstraintsUtil.constrainHeight(constraints, height), EmptyMap.INSTANCE, placer -> {
                    for (PlaceableItem placeable : placeables) {
                        ItemPlacer.paintWith((ItemPlacer) placer, placeable, layer -> {
                            applyLayer((LayerScope) layer, effect, p, size);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                });
            }, modifier == null ? ModifierBase.INSTANCE : modifier, () -> content.invoke(transition, composer, 0));
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction(transition, visible, modifier, enter, exit, shouldDispose, content, changed));
        }
    }

    /**
     * AnimatedContent: content (a Function3 of the state, composer, changed) for each state the transition shows,
     * keyed by contentKey; the target's enters with enterFor(state) and the others leave with exitFor(state).
     */
    public static void renderContent(ScopeState transition, UiModifier modifier, Invokable contentKey, Alignment alignment, Invokable enterFor, Invokable exitFor, ConfirmDialogHost content, UiComposer composer, int changed) {
        composer.startRestartGroup(0x41565333);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new ArrayList<>();
            ((List) remembered).add(transition.getCurrentState());
            composer.updateRememberedValue(remembered);
        }
        List states = (List) remembered;
        Object target = transition.getTargetState();
        Object targetKey = contentKey.invoke(target);
        if (!transition.isRunning()) {
            states.removeIf(state -> !Objects2.areEqual(contentKey.invoke(state), targetKey));
        }
        boolean present = false;
        for (Object state : states) {
            present |= Objects2.areEqual(contentKey.invoke(state), targetKey);
        }
        if (!present) {
            states.add(target);
        }
        // The box takes the largest child's size at once. Compose's AnimatedContent animates its
        // size through a SizeTransform by default.
        node(composer, (scope, measurables, constraints) -> {
            List<PlaceableItem> placeables = new ArrayList<>();
            int width = 0;
            int height = 0;
            for (Object m : measurables) {
                PlaceableItem placeable = ((MeasurableItem) m).measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10));
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            int w = ConstraintsUtil.constrainWidth(constraints, width);
            int h = ConstraintsUtil.constrainHeight(constraints, height);
            return scope.layout(w, h, EmptyMap.INSTANCE, placer -> {
                for (PlaceableItem placeable : placeables) {
                    long offset = alignment.align(((long) placeable.width << 32) | placeable.height, ((long) w << 32) | h, scope.getLayoutDirection());
                    ItemPlacer.paintAligned((ItemPlacer) placer, placeable, (int) (offset >> 32), (int) offset);
                }
                return Unit.INSTANCE;
            });
        }, modifier == null ? ModifierBase.INSTANCE : modifier, () -> {
            for (Object state : new ArrayList<>(states)) {
                Object key = contentKey.invoke(state);
                composer.startMovableGroup(0x41565334, key);
                renderLayout(transition, s -> Objects2.areEqual(contentKey.invoke(s), key), ModifierBase.INSTANCE,
                        (ShowEffect) enterFor.invoke(state), (HideEffect) exitFor.invoke(state), null,
                        (scope, c, f) -> content.invoke(state, c, f), composer, 0);
                composer.endGroup();
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction(transition, modifier, contentKey, alignment, enterFor, exitFor, content, changed));
        }
    }

    private static AnimSpec specOf(TransitionData data) {
        if (data == null) {
            return null;
        }
        // Only the first effect present gives the spec, checked in the order fade, scale, slide,
        // change size, and one progress value drives them all. In Compose, each effect of an enter
        // or exit transition animates with its own spec.
        AnimSpec spec = data.fade != null ? data.fade.animationSpec : data.scale != null ? data.scale.animationSpec
                : data.slide != null ? data.slide.animationSpec : data.changeSize != null ? data.changeSize.animationSpec : null;
        boolean any = data.fade != null || data.scale != null || data.slide != null || data.changeSize != null;
        return !any ? null : spec != null ? spec : DEFAULT_SPEC;
    }

    /** The layer of content at progress p (1 = fully shown) of the transition's effects; size is the content size (packed ints). */
    static void applyLayer(LayerScope layer, TransitionData effect, float p, long size) {
        if (effect == null) {
            return;
        }
        if (effect.fade != null) {
            layer.alpha = effect.fade.alpha + (1f - effect.fade.alpha) * p;
        }
        if (effect.scale != null) {
            layer.scaleX = layer.scaleY = effect.scale.scale + (1f - effect.scale.scale) * p;
            layer.transformOrigin = effect.scale.transformOrigin;
        }
        if (effect.slide != null) {
            long offset = (Long) effect.slide.slideOffset.invoke(size);
            layer.translationX = (int) (offset >> 32) * (1f - p);
            layer.translationY = (int) offset * (1f - p);
        }
    }

    /** Emits a layout node with policy and modifier, its children composed by children. */
    static void node(UiComposer composer, LayoutMeasurePolicy policy, UiModifier modifier, Runnable children) {
        NodeEmitter.layout(composer, policy, modifier, (c, ch) -> {
            children.run();
            return Unit.INSTANCE;
        });
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, UiModifier modifier, ShowEffect enter, HideEffect exit, String label,
            ConfirmDialogHost content, UiComposer composer, int changed) {
        // The label is dropped here; in Compose it only names the transition for tooling.
        animatedVisibility(visible, modifier, enter, exit, content, composer, changed);
    }
}
