// Stand-in for Compose UI: ComposableSingletons of WrappedComposition: the empty content.
package unnamed;

public final class DefaultContents {
    /** Composes nothing. */
    public static final ComposeLambda emptyContent = new ComposeLambda(-1, false, (ComposeContent) (composer, changed) -> Unit.INSTANCE);

    private DefaultContents() {
    }
}
