// Stand-in for Compose runtime: onDispose results of DisposableEffects (merged lambdas; kind picks the role).
package unnamed;

public final class DisposeLambda implements ResourceCloser {
    public final Object owner;
    public final byte kind;

    public DisposeLambda(byte kind) {
        this(null, kind);
    }

    public DisposeLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 1: nothing to undo (a text field's input session effect). Kind 8: the lazy layout's prefetch state (owner) drops its handles. */
    @Override
    public void close() {
        if (kind == 8) {
            ((Requester) owner).binding = null;
        }
    }
}
