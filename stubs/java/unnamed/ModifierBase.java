// Stand-in for Compose UI: the empty Modifier (the start of every modifier chain).
package unnamed;

public final class ModifierBase implements UiModifier {
    public static final ModifierBase INSTANCE = new ModifierBase();

    private ModifierBase() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public Object fold(Object initial, ComposeContent operation) {
        return initial;
    }

    @Override
    public boolean all(Invokable predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
