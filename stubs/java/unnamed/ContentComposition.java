// Stand-in for Compose runtime: CompositionImpl, a composition of content into a tree of nodes through an applier.
package unnamed;

/** Composes content now and again from the root whenever state it read is written (on the main Looper). */
public final class ContentComposition {
    public final Recomposer parent;
    public final NodeApplier applier;
    public final Object rootNode;
    private final UiComposer composer = new UiComposer(this);
    private ComposeContent content;
    private boolean composing;
    private boolean released;

    public ContentComposition(Recomposer parent, NodeApplier applier, Object rootNode) {
        this.parent = parent;
        this.applier = applier;
        this.rootNode = rootNode;
    }

    public void setContent(ComposeContent content) {
        if (released) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        recompose();
    }

    /** Composes the content again from its root, now. */
    public void recompose() {
        if (released || composing) {
            return;
        }
        composing = true;
        try {
            Snapshots.observeReads(this, this::recompose, () -> composer.composeRoot(content));
            composer.applyRoot(applier);
        } finally {
            composing = false;
        }
    }

    /** Disposes the content: remembered observers are forgotten, effects cancelled, nodes removed. */
    public void release() {
        if (released) {
            return;
        }
        content = null;
        recompose();
        released = true;
        Snapshots.stopObserving(this);
        composer.disposeAll();
    }

    public boolean isReleased() {
        return released;
    }
}
