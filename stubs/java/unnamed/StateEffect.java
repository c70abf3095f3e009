// Stand-in for Compose foundation: effect blocks (LaunchedEffect bodies) on a state, by kind: 11 a text field's cursor shown again after a text or selection change.
package unnamed;

public final class StateEffect implements ComposeContent {
    public final Object state;
    public final Object extra;
    public final byte kind;

    public StateEffect(Object state, Object extra, byte kind) {
        this.state = state;
        this.extra = extra;
        this.kind = kind;
    }

    /** Invoked with the effect's coroutine scope and continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        ((CursorAnimation) state).snapToVisible();
        return Unit.INSTANCE;
    }
}
