// Stand-in for kotlinx.coroutines: Job.Key, the context key of the job element.
package unnamed;

public final class JobKey implements ContextKey {
    public static final JobKey KEY = new JobKey();

    private JobKey() {
    }
}
