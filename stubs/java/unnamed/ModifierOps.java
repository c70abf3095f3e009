// Stand-in for Compose UI: Modifier.semantics(properties), a node that sets semantics properties by running properties on the receiver.
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    /**
     * Unlike Compose's semantics(mergeDescendants, properties), this stub takes no
     * mergeDescendants flag, so its node never merges the semantics of its descendants.
     */
    public static UiModifier compose(UiModifier modifier, Invokable properties) {
        return modifier.then(new Element(properties));
    }

    static final class Element extends ModifierElement {
        final Invokable properties;

        Element(Invokable properties) {
            this.properties = properties;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            node.properties = properties;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).properties = properties;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).properties == properties;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(properties);
        }
    }

    static final class Node extends ModifierNode implements SemanticsProvider {
        Invokable properties;

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            properties.invoke(receiver);
        }
    }

    /** onFocusChanged: tells its callback the focus state when attached (no focus owner here focuses it: unfocused). */
    static final class FocusElement extends ModifierElement {
        final Invokable onFocusChanged;

        FocusElement(Invokable onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        public ModifierNode create() {
            FocusNode node = new FocusNode();
            node.onFocusChanged = onFocusChanged;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((FocusNode) node).onFocusChanged = onFocusChanged;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FocusElement && ((FocusElement) other).onFocusChanged == onFocusChanged;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onFocusChanged);
        }
    }

    static final class FocusNode extends ModifierNode {
        Invokable onFocusChanged;

        /**
         * This stub calls onFocusChanged once, on attach, with a fresh event; unlike Compose,
         * which calls it again whenever the focus state changes, it never reports a later change.
         */
        @Override
        public void onAttach() {
            onFocusChanged.invoke(new InputEvent());
        }
    }
}
