// Stand-in for kotlinx.coroutines: the CoroutineScope(context) factory, which gives the scope a Job if the context has none.
package unnamed;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static TaskScope createScope(CoroutineContext context) {
        CoroutineContext scopeContext = context.get(JobKey.KEY) != null ? context : context.plus(new JobFactory(null, false));
        return () -> scopeContext;
    }
}
