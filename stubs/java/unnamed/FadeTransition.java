// Stand-in for Compose animation: Fade, the alpha an enter starts from / an exit ends at.
package unnamed;

public final class FadeTransition {
    public final float alpha;
    public final AnimSpec animationSpec;

    public FadeTransition(float alpha, AnimSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FadeTransition && ((FadeTransition) other).alpha == alpha
                && Objects2.areEqual(((FadeTransition) other).animationSpec, animationSpec);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha) * 31 + (animationSpec == null ? 0 : animationSpec.hashCode());
    }
}
