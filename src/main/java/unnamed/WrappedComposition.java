/*
 * Binds a content composition to a host view and observes a lifecycle for it. setContent gives the
 * view a callback to run when it is ready for composition. ON_CREATE reapplies the stored content
 * unless disposed, and ON_DESTROY calls dispose. The disposed flag, lifecycle and view session
 * form state shared between dispose and the lifecycle callback.
 */
package unnamed;

import com.welberel.z2mdash.R;

public final class WrappedComposition implements CompositionHandle, LifecycleStateObserver {

    public ComposeLambda content;
    public final ContentComposition composition;
    public LifecycleStateRegistry lifecycle;
    public final ContentView view;

    public WrappedComposition(ContentView view, ContentComposition composition) {
        this.view = view;
        this.composition = composition;
        this.content = DefaultContents.emptyContent;
    }

    // Detaches from the view and the lifecycle only once, then always releases the composition.
    public final void dispose() {
        if (!this.disposed) {
            // Setting the flag before the teardown means any nested dispose call skips this block.
            this.disposed = true;
            ContentView hostView = this.view;
            // Clearing the tag detaches this wrapper from the view.
            hostView.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleStateRegistry currentLifecycle = this.lifecycle;
            if (currentLifecycle != null) {
                currentLifecycle.removeObserver(this);
            }
            // Nulling lifecycle and session drops references that are no longer needed once
            // teardown has run.
            this.lifecycle = null;
            ViewSession session = hostView.session;
            if (session != null) {
                session.job.cancel();
            }
            hostView.session = null;
        }
        this.composition.release();
    }

    public final void setContent(ComposeContent function2) {
        ReadyCallback callback = new ReadyCallback(this, (ComposeLambda) function2, (byte) 15);
        this.view.setOnReadyForComposition(callback);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            // Reapplies the stored content; a disposed wrapper never recomposes through this path.
            setContent(this.content);
        }
    }
    /**
     * Set only by dispose and never reset.
     */
    public boolean disposed;
}
