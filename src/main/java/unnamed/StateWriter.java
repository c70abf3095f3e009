/*
 * Composable callback that renders a switch with the captured enabled flag, state and colors.
 */
package unnamed;

public final class StateWriter implements ComposeContent {
    public final boolean enabled;
    public final StateRef state;
    public final SwitchColors scope;
    public final int flags;

    public StateWriter(boolean z, StateRef state, SwitchColors scope, int flags) {
        this.enabled = z;
        this.state = state;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer interpreter = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the captured flags before they are updated and passed to render.
        int i = Bits.updateChangedFlags(this.flags | 1);
        SwitchContent.render(this.enabled, this.state, this.scope, interpreter, i);
        return Unit.INSTANCE;
    }
}
