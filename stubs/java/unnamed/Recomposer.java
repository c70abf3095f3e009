// Stand-in for Compose runtime: the Recomposer, parent of compositions; owns the coroutine context effects run in.
package unnamed;

/** Effects (LaunchedEffect) run on the main dispatcher as children of this recomposer's job. */
public final class Recomposer {
    public final JobSupport job = new JobSupport(true);
    public final CoroutineContext effectContext = job.plus(MainDispatcherHolder.main);

    /** Stops the effects of every composition under this recomposer. */
    public void cancel() {
        job.cancel(null);
    }
}
