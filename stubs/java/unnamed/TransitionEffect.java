// Stand-in for Compose animation: the two LaunchedEffect bodies of a transition keyed on its target (kind 0 starts it, kind 1 settles it on the target); nothing here reads a transition's running state, so both only complete.
package unnamed;

public final class TransitionEffect implements ComposeContent {
    public final TransitionHost host;
    public final byte kind;

    public TransitionEffect(TransitionHost host, Continuation continuation, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
