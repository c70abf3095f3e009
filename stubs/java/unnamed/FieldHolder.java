// Stand-in for Compose UI: SubcomposeLayoutState, the subcompositions of one SubcomposeLayout (made at its first measure).
package unnamed;

public final class FieldHolder implements LifecycleAware {
    /** The slot reuse policy (the first commit's TextFieldController kind 17, LazyLayoutItemReusePolicy); the stand-in reuses no slots, so nothing reads it. */
    public final MutatorCallback policy;
    public SlotCompositionState slots;
    public SubcomposeMeasureScopeImpl scope;

    public FieldHolder(MutatorCallback policy) {
        this.policy = policy;
    }

    /** The layout left the composition: its subcompositions go with it. */
    @Override
    public void stop() {
        if (slots != null) {
            slots.releaseAll();
        }
    }
}
