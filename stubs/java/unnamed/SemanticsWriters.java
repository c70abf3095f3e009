// Stand-in for Compose UI: the semantics property setters (SemanticsPropertiesKt) that modifiers call on a receiver.
package unnamed;

public final class SemanticsWriters {
    private SemanticsWriters() {
    }

    public static void setToggleableState(SemanticsReceiver receiver, ToggleState state) {
        receiver.set(SemanticsKeys.TOGGLEABLE_STATE, state);
    }

    /** toggleableState = ToggleableState(checked): On or Off. */
    public static void setChecked(SemanticsReceiver receiver, boolean checked) {
        setToggleableState(receiver, checked ? ToggleState.On : ToggleState.Off);
    }
}
