/*
 * Ties a coroutine context's Job to a lifecycle registry, cancelling that Job once the registry
 * reaches DESTROYED. The constructor handles a registry that is already destroyed. onStateChanged
 * handles later transitions and also removes this observer from the registry.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleStateObserver, Continuation2
{
    public final LifecycleStateRegistry registry;
    public final CoroutineContext context;

    public LifecycleBinding(LifecycleStateRegistry registry, CoroutineContext context)
    {
        // Throws a NullPointerException for a null context before any field is assigned.
        context.getClass();
        this.registry = registry;
        this.context = context;
        if (registry.state == LifecycleState.DESTROYED)
        {
            Job job = (Job) context.get(JobKey.KEY);
            if (job != null)
            {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getLifecycle()
    {
        return context;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event)
    {
        LifecycleStateRegistry registry = this.registry;
        // The test holds for DESTROYED and for any state that orders at or below it.
        if (registry.state.compareTo(LifecycleState.DESTROYED) <= 0)
        {
            registry.removeObserver(this);
            JobKey key = JobKey.KEY;
            Job job = (Job) context.get(key);
            if (job != null)
            {
                job.cancel(null);
            }
        }
    }
}
