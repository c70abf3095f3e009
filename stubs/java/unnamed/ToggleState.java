// Stand-in for Compose UI: ToggleableState, the on/off/indeterminate value of a toggleable node's semantics.
package unnamed;

public final class ToggleState {
    public static final ToggleState On = new ToggleState("On");
    public static final ToggleState Off = new ToggleState("Off");
    public static final ToggleState Indeterminate = new ToggleState("Indeterminate");

    public final String name;

    private ToggleState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
