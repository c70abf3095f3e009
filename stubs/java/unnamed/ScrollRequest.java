// Stand-in for Compose foundation: a BringIntoView request: the rect to show and the caller waiting until it is shown.
package unnamed;

public final class ScrollRequest {
    /** Gives the rect to bring into view (null: nothing to show). */
    public final Labelled rectProvider;
    public final CancellableContinuation continuation;

    public ScrollRequest(Labelled rectProvider, CancellableContinuation continuation) {
        this.rectProvider = rectProvider;
        this.continuation = continuation;
    }
}
