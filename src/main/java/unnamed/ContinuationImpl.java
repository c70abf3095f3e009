/*
 * Suspension frame for a TypefaceHolder suspending call. On resumption it stores the result, flags
 * label and re-enters resume with itself as the continuation.
 */
package unnamed;

public final class ContinuationImpl extends BaseContinuation {
    public final TypefaceHolder typefaceHolder;
    public ContinuationState continuation;
    public Object result;
    public int label;

    public ContinuationImpl(final TypefaceHolder typefaceHolder, final Continuation continuation) {
        super(continuation);
        this.typefaceHolder = typefaceHolder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label follows the usual coroutine frame convention, letting
        // resume tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.typefaceHolder.resume(null, this);
    }
}
