// Stand-in for Compose UI: Modifier.drawWithContent, a draw node whose callback gets the ContentDrawScope and draws the content itself.
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier drawWithContent(UiModifier modifier, Invokable onDraw) {
        return modifier.then(new Element(onDraw));
    }

    static final class Element extends ModifierElement {
        final Invokable onDraw;

        Element(Invokable onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).onDraw = onDraw;
        }

        @Override
        public boolean equals(Object other) {
            // Elements here compare onDraw by identity. Compose's drawWithContent element compares
            // onDraw with equals, so the two differ only for a callback that overrides equals.
            return other instanceof Element && ((Element) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    static final class Node extends ModifierNode implements EventSink {
        Invokable onDraw;

        @Override
        public void onEvent(DrawScope scope) {
            onDraw.invoke(scope);
        }
    }
}
