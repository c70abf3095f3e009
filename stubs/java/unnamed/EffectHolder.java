// Stand-in for Compose runtime: DisposableEffectImpl, runs the effect when remembered and its result's close when forgotten.
package unnamed;

public final class EffectHolder implements LifecycleAware {
    /** The DisposableEffectScope the effect is invoked with. */
    public static final Scope SCOPE = new Scope() {
    };
    private final Invokable effect;
    private ResourceCloser onDispose;

    public EffectHolder(Invokable effect) {
        this.effect = effect;
    }

    @Override
    public void start() {
        onDispose = (ResourceCloser) effect.invoke(SCOPE);
    }

    @Override
    public void stop() {
        ResourceCloser closer = onDispose;
        onDispose = null;
        if (closer != null) {
            closer.close();
        }
    }

    @Override
    public void reset() {
    }
}
