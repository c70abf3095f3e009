// Stand-in for Compose UI: ComposedModifier, an element whose real modifier is made by composing its factory (materialized before nodes are made).
package unnamed;

public abstract class ComposedElement extends ModifierElement {
    /** Composes the factory and returns the modifier this element stands for. */
    public abstract UiModifier materialize(UiComposer composer);

    @Override
    public ModifierNode create() {
        throw new IllegalStateException("A composed modifier must be materialized before it is set on a node");
    }

    @Override
    public void update(ModifierNode node) {
        throw new IllegalStateException("A composed modifier must be materialized before it is set on a node");
    }
}
