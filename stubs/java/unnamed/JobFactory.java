// Stand-in for kotlinx.coroutines: SupervisorJobImpl as made by SupervisorJob(parent) (the lifecycleScope's and the app scope's job), or JobImpl of Job(parent); a job without a body that completes when cancelled.
package unnamed;

public final class JobFactory extends JobSupport {
    private final boolean hasParent;
    /** SupervisorJob: a failing child cancels neither this job nor its other children. */
    private final boolean supervisor;

    /** SupervisorJob(parent), as the first commit's lifecycleScope and application scope make it. */
    public JobFactory(Job parent) {
        this(parent, true);
    }

    /** Job(parent) when supervisor is false. */
    public JobFactory(Job parent, boolean supervisor) {
        super(true);
        this.supervisor = supervisor;
        initParentJob(parent);
        hasParent = parent != null;
    }

    /** SupervisorJobImpl.childCancelled: false, the child's failure stays with the child. */
    @Override
    public boolean handleFailure(Throwable cause) {
        return !supervisor && super.handleFailure(cause);
    }

    @Override
    protected boolean completesOnCancel() {
        return true;
    }

    /** A root Job() leaves a child's failure to the child's own handler. */
    @Override
    protected boolean handlesException() {
        return hasParent;
    }
}
