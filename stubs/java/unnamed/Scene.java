// Stand-in for Compose UI: scope cancellation and DpSize packing helpers.
package unnamed;

import java.util.concurrent.CancellationException;

public class Scene {
    /** CoroutineScope.cancel: cancels the scope's job (scope: a Job, or a scope whose context holds one). */
    public static void cancel(Object scope, Object cause) {
        CancellationException exception = cause instanceof CancellationException ? (CancellationException) cause : null;
        Object job = scope instanceof Job ? scope : scope instanceof TaskScope ? ((TaskScope) scope).getCallerFrame().get(JobKey.KEY) : null;
        if (job instanceof Job) {
            ((Job) job).cancel(exception);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    /** DpSize(width.dp, height.dp): two floats, width high. */
    public static long dpSize(int width, int height) {
        return ScreenDensity.packFloats(width, height);
    }
}
