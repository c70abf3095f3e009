// Stand-in for Compose UI: lambdas of the view/composition glue, one role per kind.
package unnamed;

public final class ReadyCallback implements Invokable {
    public final Object target;
    public final Object arg;
    /** 15: WrappedComposition.setContent's "view tree owners available" callback (target the WrappedComposition, arg the content). */
    public final byte kind;

    public ReadyCallback(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    /** value: the view's LifecycleSource, or null when the view has none (then the content is composed at once). */
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15: {
                WrappedComposition wrapped = (WrappedComposition) target;
                if (wrapped.disposed) {
                    return Unit.INSTANCE;
                }
                ComposeLambda content = (ComposeLambda) arg;
                wrapped.content = content;
                if (value == null) {
                    wrapped.composition.setContent(content);
                } else if (wrapped.lifecycle == null) {
                    // Observing brings the composition up to the current state: ON_CREATE sets the content.
                    LifecycleStateRegistry lifecycle = ((LifecycleSource) value).getLifecycleRegistry();
                    wrapped.lifecycle = lifecycle;
                    lifecycle.addObserver(wrapped);
                } else if (wrapped.lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                    wrapped.composition.setContent(content);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ReadyCallback kind " + kind);
        }
    }
}
