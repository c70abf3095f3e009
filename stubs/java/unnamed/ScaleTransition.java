// Stand-in for Compose animation: Scale, the scale an enter starts from / an exit ends at, about transformOrigin (packed fractions).
package unnamed;

public final class ScaleTransition {
    public final float scale;
    public final long transformOrigin;
    public final AnimSpec animationSpec;

    public ScaleTransition(float scale, long transformOrigin, AnimSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
