// Stand-in for Compose UI: SubcomposeLayoutState, the subcompositions of one SubcomposeLayout (made at its first measure).
package unnamed;

public final class FieldHolder implements LifecycleAware {
    public final ItemReusePolicy policy;
    public SlotCompositionState slots;
    public SubcomposeMeasureScopeImpl scope;

    public FieldHolder(ItemReusePolicy policy) {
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
