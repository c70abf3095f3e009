// Stand-in for kotlinx.coroutines: JobImpl as made by Job(parent), a job without a body that completes when cancelled.
package unnamed;

public final class JobFactory extends JobSupport {
    private final boolean hasParent;

    public JobFactory(Job parent) {
        super(true);
        initParentJob(parent);
        hasParent = parent != null;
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
