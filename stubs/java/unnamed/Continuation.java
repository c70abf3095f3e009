// Stand-in for Kotlin stdlib: kotlin.coroutines.Continuation, the callback that resumes a suspended computation.
package unnamed;

public interface Continuation<T> {
    CoroutineContext getContext();

    /** Resumes with a value, or with a CompletedWrapper that carries a failure (Kotlin's resumeWith(Result)). */
    void completeWith(Object result);
}
