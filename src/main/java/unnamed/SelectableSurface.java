/*
 * A node that holds a surface's interaction source, bounded flag, radius and indication, and
 * refreshes its visuals from observed state.
 */
package unnamed;

public final class SelectableSurface extends DelegatingNode implements Interactable, ObserverNode {
    public AbstractAnimationSpec delegate;
    public final InteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final Indication indication;

    public SelectableSurface(InteractionSource interactionSource, boolean bounded, float radius, Indication indication) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.indication = indication;
    }

    @Override
    public final void onAttach() {
        // Both hooks issue the same SurfaceUpdate observation. The update therefore runs on attach
        // and again each time the reads it observed change.
        NodeUtils.observeReads(this, new SurfaceUpdate(this, (byte) 0));
    }

    @Override
    public final void onObservedReadsChanged() {
        NodeUtils.observeReads(this, new SurfaceUpdate(this, (byte) 0));
    }
}
