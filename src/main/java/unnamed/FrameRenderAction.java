/*
 * Captures rendering arguments so a composer can later pass them, with change flags, to
 * DrawRenderer.render, returning Unit.
 */
package unnamed;

public final class FrameRenderAction implements ComposeContent {

    public final UiModifier target;
    public final long duration;
    public final float scale;
    public final long offset;
    public final boolean reversed;
    public final float alpha;

    /**
     * The int reversed is stored as a boolean, nonzero meaning true, and turned back into 1 or 0
     * when rendering.
     */
    public FrameRenderAction(UiModifier animationSpec, long duration, float scale, long offset, int reversed, float alpha, int flags) {
        super();
        this.target = animationSpec;
        this.duration = duration;
        this.scale = scale;
        this.offset = offset;
        this.reversed = reversed != 0;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        UiComposer obj3 = (UiComposer) arg0;
        ((Integer) arg1).intValue();
        int flags = Bits.updateChangedFlags(1);
        DrawRenderer.render(this.target, this.duration, this.scale, this.offset,
                this.reversed ? 1 : 0, this.alpha, obj3, flags);
        return Unit.INSTANCE;
    }
}
