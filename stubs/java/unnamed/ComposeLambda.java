// Stand-in for Compose runtime: ComposableLambdaImpl, a composable lambda whose block can be swapped on recomposition.
package unnamed;

public final class ComposeLambda implements ComposeContent, ConfirmDialogHost, QuadFunction {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposeLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Here the block is only swapped; Compose also invalidates the scopes that called the lambda.
     */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((ComposeContent) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return ((ConfirmDialogHost) block).invoke(first, composer, changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((QuadFunction) block).invoke(first, second, composer, changed);
    }
}
