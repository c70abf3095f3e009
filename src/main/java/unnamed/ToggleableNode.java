/*
 * Clickable node that also publishes a checked state to semantics. All constructor arguments go
 * straight to ClickableNodeBase, and checked starts false. applySemantics reads checked each time,
 * so a new value shows on the next semantics pass.
 */
package unnamed;

public final class ToggleableNode extends ClickableNodeBase {
    public boolean checked;

    public ToggleableNode(
            final InteractionSource state,
            final IndicationFactory indication,
            boolean enabled,
            boolean clickable,
            String onClickLabel,
            final NodeRole role,
            final Labelled onClick) {
        super(state, indication, enabled, clickable, onClickLabel, role, onClick);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsWriters.setChecked(receiver, checked);
    }
}
