/*
 * A modifier node that publishes insets under the ConsumedInsetsProvider traverse key. On attach
 * it subscribes through Traversals and derives providedInsets from consumedInsets with the
 * subclass's computeInsets. On detach it falls back to the raw consumedInsets. After each change
 * it pushes an update under the same key.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends ModifierNode implements Node {
    public IntrinsicMeasurable consumedInsets;
    public IntrinsicMeasurable providedInsets;

    @Override
    public void onAttach() {
        Traversals.subscribe(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new StyleSetter(this, (byte) 1));
        // Runs after the subscription is made, so the first computed value uses whatever
        // consumedInsets holds at that point.
        updateProvidedInsets();
    }

    @Override
    public void onDetach() {
        // No computation is done on detach: providedInsets becomes the unmodified consumedInsets
        // before the update is pushed.
        this.providedInsets = this.consumedInsets;
        Traversals.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new StyleSetter(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        // Reset clears only consumedInsets. providedInsets keeps its last value until the next
        // update.
        this.consumedInsets = StringUtils.ZERO_INSETS;
    }

    public void updateProvidedInsets() {
        this.providedInsets = computeInsets(this.consumedInsets);
        Traversals.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new StyleSetter(this, (byte) 0));
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public ConsumedInsetsNode() {
        // Both fields start at the same ZERO_INSETS value, so before attach the node provides
        // exactly what it consumes.
        IntrinsicMeasurable initial = StringUtils.ZERO_INSETS;
        this.consumedInsets = initial;
        this.providedInsets = initial;
    }

    public abstract IntrinsicMeasurable computeInsets(IntrinsicMeasurable insets);
}
