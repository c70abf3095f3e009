// Stand-in for androidx.lifecycle: the coroutine LifecycleCoroutineScopeImpl.register launches (kind 4), which ties the scope to its lifecycle.
package unnamed;

public final class ScopeTask extends SuspendLambda implements ComposeContent {
    public final Object owner;
    public final byte kind;
    private int label;

    public ScopeTask(Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new ScopeTask(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopeTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        // kind 4: observe the lifecycle from INITIALIZED on (the binding cancels its job once it is
        // destroyed); a lifecycle already destroyed cancels the scope at once.
        LifecycleBinding binding = (LifecycleBinding) owner;
        if (binding.registry.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            binding.registry.addObserver(binding);
        } else {
            Job job = (Job) binding.context.get(JobKey.KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
