// Stand-in for Compose runtime: CompositionImpl, a composition of content into a tree of nodes through an applier.
package unnamed;

/**
 * Composes content now; when state read by a restart scope (or by the root content) is written, recomposes the
 * invalid scopes (or the whole content) on the main Looper.
 */
public final class ContentComposition {
    public final Recomposer parent;
    public final NodeApplier applier;
    public final Object rootNode;
    private final UiComposer composer = new UiComposer(this);
    private ComposeContent content;
    private boolean composing;
    private boolean released;
    private final java.util.ArrayList<RestartScope> invalidScopes = new java.util.ArrayList<>();
    private boolean rootInvalid;
    private boolean scheduled;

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
        invalidScopes.clear();
        rootInvalid = false;
        try {
            Snapshots.observeReads(this, () -> invalidate(null), () -> composer.composeRoot(content));
            composer.applyRoot(applier);
        } finally {
            composing = false;
        }
    }

    /** State read by scope (null: the root content) was written: recompose it in a pass posted on the main Looper. */
    void invalidate(RestartScope scope) {
        if (released) {
            return;
        }
        if (scope == null) {
            rootInvalid = true;
        } else if (!invalidScopes.contains(scope)) {
            invalidScopes.add(scope);
        }
        if (!scheduled) {
            scheduled = true;
            Snapshots.postToMain(this::recomposeInvalid);
        }
    }

    private void recomposeInvalid() {
        scheduled = false;
        if (released || (!rootInvalid && invalidScopes.isEmpty())) {
            return;
        }
        if (composing) {
            scheduled = true;
            Snapshots.postToMain(this::recomposeInvalid);
            return;
        }
        if (!rootInvalid) {
            java.util.ArrayList<RestartScope> scopes = new java.util.ArrayList<>(invalidScopes);
            invalidScopes.clear();
            composing = true;
            try {
                if (composer.recomposeScopes(scopes)) {
                    return;
                }
            } finally {
                composing = false;
            }
        }
        recompose();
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
