// Stand-in for Compose UI: NodeState of a subcomposition slot: its content and child composition.
package unnamed;

public final class SlotEntry {
    public final Object slotId;
    public ComposeContent content;
    public ContentComposition composition;
    /** The content must be composed again before the slot is measured. */
    public boolean forceRecompose;
    /** Composition work not applied yet (run when the slot is deactivated/applied). */
    public Runnable pendingComposition;

    public SlotEntry(Object slotId, ComposeContent content) {
        this.slotId = slotId;
        this.content = content;
    }
}
