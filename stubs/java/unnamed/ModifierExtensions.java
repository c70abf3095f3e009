// Stand-in for Compose foundation: modifier helpers the files call through one class (verticalScroll and rememberScrollState here).
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** rememberScrollState(0): a ScrollState (FloatRange's scroll role) kept across recompositions. */
    public static FloatRange rememberScroll(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            // rememberScrollState is saveable: a destination's scroll is saved by its value in its back stack entry, and comes back after a recreation
            Item entry = NavHosts.composing;
            String key = "scroll:" + composer.compoundKeyHash;
            Object saved = entry != null ? entry.savedState().get(key) : null;
            state = new FloatRange(saved instanceof Integer value ? value : 0); // a live one under this key is another call's (two menus)
            if (entry != null) {
                entry.savedState().put(key, state);
            }
            composer.updateRememberedValue(state);
        }
        return (FloatRange) state;
    }

    /** Modifier.verticalScroll(state): the content gets unbounded height and scrolls by drags, flings and semantics scroll-by. */
    public static UiModifier verticalScroll(UiModifier modifier, FloatRange state) {
        return modifier.then(new ScrollableNode.Element(state::scrollBy, false, state.current::getFloatValue, state.limit::getFloatValue))
                .then(new ScrollableNode.LayoutElement(state));
    }
    /** Modifier.padding(all). */
    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /** Modifier.padding(paddingValues): the padding a Scaffold hands its content. */
    public static UiModifier withContentPadding(UiModifier modifier, PaddingValues padding) {
        return Paddings.padding(modifier, padding);
    }

    /** onGloballyPositioned: runs callback with the LayoutCoordinator each time the layout node is placed. */
    public static UiModifier withCallback(UiModifier modifier, Invokable callback) {
        return modifier.then(new PositionedElement(callback));
    }

    static final class PositionedElement extends ModifierElement {
        final Invokable callback;

        PositionedElement(Invokable callback) {
            this.callback = callback;
        }

        @Override
        public ModifierNode create() {
            PositionedNode node = new PositionedNode();
            node.callback = callback;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((PositionedNode) node).callback = callback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PositionedElement && ((PositionedElement) other).callback == callback;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(callback);
        }
    }

    static final class PositionedNode extends DrawModifierNode {
        Invokable callback;

        @Override
        public void w(Object coordinates) {
            callback.invoke(coordinates);
        }
    }

    /** Modifier.bringIntoViewRequester(setting): the requester learns where the modified layout is placed. */
    public static UiModifier withSetting(UiModifier modifier, Setting setting) {
        return withCallback(modifier, coordinates -> {
            setting.coordinates = (LayoutCoordinator) coordinates;
            return Unit.INSTANCE;
        });
    }
}
