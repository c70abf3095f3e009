// Stand-in for Compose foundation: DefaultScrollMotionDurationScale, the context element that flings run with (animation time at scale 1).
package unnamed;

public final class ContextDefaults implements KeyedEntry {
    /** The key of MotionDurationScale. */
    public static final ContextKey KEY = new ContextKey() {
    };
    public static final ContextDefaults DEFAULT = new ContextDefaults(1.0F);

    public final float scaleFactor;

    public ContextDefaults(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    @Override
    public KeyedEntry get(ContextKey key) {
        return Support.getElement(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Support.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return Support.minusContext(this, key);
    }

    @Override
    public Object fold(ComposeContent operation, Object initial) {
        return Support.foldElement(this, operation, initial);
    }

    /** Compose UI: the MotionDurationScale of a coroutine context (1 when it has none). */
    public static float durationScale(CoroutineContext context) {
        KeyedEntry scale = context.get(KEY);
        return scale instanceof ContextDefaults ? ((ContextDefaults) scale).scaleFactor : 1.0F;
    }
}
