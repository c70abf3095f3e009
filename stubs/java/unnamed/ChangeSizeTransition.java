// Stand-in for Compose animation: ChangeSize (expand/shrink), the fraction of the content's height shown at the start of an enter / end of an exit.
package unnamed;

public final class ChangeSizeTransition {
    public final float heightFraction;
    public final AnimSpec animationSpec;

    public ChangeSizeTransition(float heightFraction, AnimSpec animationSpec) {
        this.heightFraction = heightFraction;
        this.animationSpec = animationSpec;
    }
}
