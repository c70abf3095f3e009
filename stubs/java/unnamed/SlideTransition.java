// Stand-in for Compose animation: Slide, the offset (packed ints) an enter starts from / an exit ends at, from the content size (packed ints).
package unnamed;

public final class SlideTransition {
    public final Invokable slideOffset;
    public final AnimSpec animationSpec;

    public SlideTransition(Invokable slideOffset, AnimSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
