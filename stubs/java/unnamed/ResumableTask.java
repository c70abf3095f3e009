// Stand-in for Compose UI: a suspended task resumed once with a value.
package unnamed;

public class ResumableTask implements Resumable {
    public final Continuation continuation;

    public ResumableTask(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resume(Object value) {
        continuation.completeWith(value);
    }
}
