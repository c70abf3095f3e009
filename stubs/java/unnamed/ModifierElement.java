// Stand-in for Compose UI: ModifierNodeElement, a modifier that creates a node and updates it when it is replaced by an equal-kind element.
package unnamed;

public abstract class ModifierElement implements UiModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
