// Stand-in for Compose foundation: CornerSize(percent), a corner size as a percent (0..100) of the shorter side.
package unnamed;

public final class CornerPercent {
    public final float percent;

    public CornerPercent(float percent) {
        if (percent < 0f || percent > 100f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }
}
